/* Stand-in for EasyList's ListDataSource (me.zhennan.android.easyui, not served by any registry): the
 * name under which some of the app's lists implement DataProvider; it adds nothing. */
package me.zhennan.android.easyui.library.list;

public interface ListDataSource extends DataProvider {
}
