package com.caltevia.mvp;

/**
 * 可以与 Linker 相互关联的对象
 *
 * @see Linker
 */
public interface Linkable {
    /**
     * Pairs with Linker.setLinked so each side can reach the other.
     */
    void setLinker(Linker linker);
    Linker getLinker();
}
