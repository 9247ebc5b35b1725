package com.caltevia.mvp;

/**
 * 可以与 Linkable 相互关联的对象
 *
 * @see Linkable
 */
public interface Linker {
    /**
     * Counterpart of Linkable.setLinker; together they link two objects in both directions.
     */
    void setLinked(Linkable linkable);
}
