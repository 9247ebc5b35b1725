/* Stand-in for EasyList (me.zhennan.android.easyui, not served by any registry): a RecyclerView
 * inside a pull-to-refresh box, with an empty box over it. A DataProvider gives the rows, an
 * EasyListViewDecorator adds a header above the rows, a footer row, spacing, dividers and the
 * empty view. The rows' adapter positions are the provider's positions (the header is not a row),
 * as the providers' click listeners read them. Pulling down calls the provider's onRefresh; the
 * footer coming into view while the provider hasMore calls onLoadMore once; notifyDataChanged
 * ends both, redraws the rows and shows the empty box when there are none. */
package me.zhennan.android.easyui.library.list;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.reginald.swiperefresh.CustomSwipeRefreshLayout;

public class EasyList extends FrameLayout {

    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;

    public RecyclerView recyclerView;
    private final CustomSwipeRefreshLayout refreshBox;
    private final FrameLayout headerBox;
    private final FrameLayout emptyBox;
    private final Adapter adapter = new Adapter();
    private DataProvider dataProvider;
    private EasyListViewDecorator viewDecorator;
    private RecyclerView.ItemDecoration itemDecoration;
    private boolean loadingMore = false;

    public EasyList(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshBox = new CustomSwipeRefreshLayout(context);
        refreshBox.setCustomHeadview(new EasyListRefreshHeadView(context));
        refreshBox.setOnRefreshListener(new CustomSwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (dataProvider != null) {
                    dataProvider.onRefresh();
                }
            }
        });
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        refreshBox.addView(recyclerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        headerBox = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // the header takes the height it asks for, as a row of the list would
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
        };
        column.addView(headerBox, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        FrameLayout body = new FrameLayout(context);
        column.addView(body, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        body.addView(refreshBox, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        emptyBox = new FrameLayout(context);
        emptyBox.setVisibility(GONE);
        body.addView(emptyBox, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDataProvider(DataProvider provider) {
        setDataProvider(provider, true);
    }

    /** @param refresh whether to start a refresh (provider.onRefresh) right away */
    public void setDataProvider(DataProvider provider, boolean refresh) {
        dataProvider = provider;
        loadingMore = false;
        emptyBox.setVisibility(GONE);
        adapter.notifyDataSetChanged();
        if (refresh) {
            refresh();
        }
    }

    public void setViewDecorator(EasyListViewDecorator decorator) {
        setViewDecorator(decorator, true);
    }

    /** @param refresh whether to start a refresh (provider.onRefresh) right away */
    public void setViewDecorator(final EasyListViewDecorator decorator, boolean refresh) {
        viewDecorator = decorator;
        RecyclerView.LayoutManager layoutManager = decorator.getLayoutManager();
        if (layoutManager == null && decorator.getColumnCount() > 1) {
            final GridLayoutManager grid = new GridLayoutManager(getContext(), decorator.getColumnCount());
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = adapter.getItemViewType(position);
                    return type == TYPE_FOOTER ? grid.getSpanCount() : 1;
                }
            });
            layoutManager = grid;
        } else if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(getContext());
        }
        recyclerView.setLayoutManager(layoutManager);
        if (itemDecoration != null) {
            recyclerView.removeItemDecoration(itemDecoration);
        }
        itemDecoration = new Spacing(decorator);
        recyclerView.addItemDecoration(itemDecoration);
        headerBox.removeAllViews();
        View header = decorator.createHeaderView(headerBox);
        if (header != null) {
            headerBox.addView(header);
        }
        emptyBox.removeAllViews();
        View emptyView = decorator.createItemView(emptyBox);
        if (emptyView != null) {
            emptyBox.addView(emptyView);
        }
        adapter.notifyDataSetChanged();
        if (refresh) {
            refresh();
        }
    }

    /** Ends a refresh or load, redraws the rows, and shows the empty box when there are none. */
    public void notifyDataChanged() {
        loadingMore = false;
        refreshBox.refreshComplete();
        adapter.notifyDataSetChanged();
        boolean empty = dataProvider == null || dataProvider.getItemCount() == 0;
        emptyBox.setVisibility(empty ? VISIBLE : GONE);
        recyclerView.setVisibility(empty ? INVISIBLE : VISIBLE);
    }

    private void refresh() {
        if (dataProvider != null) {
            refreshBox.setRefreshing(true);
            dataProvider.onRefresh();
        }
    }

    private int footerCount() {
        return viewDecorator == null ? 0 : 1;
    }

    private static class RowHolder extends RecyclerView.ViewHolder {
        RowHolder(View itemView) {
            super(itemView);
        }
    }

    /** The provider's rows, then the decorator's footer row. */
    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            int rows = dataProvider == null ? 0 : dataProvider.getItemCount();
            return rows + footerCount();
        }

        @Override
        public int getItemViewType(int position) {
            if (footerCount() > 0 && position == getItemCount() - 1) {
                return TYPE_FOOTER;
            }
            return dataProvider.getItemViewType(position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_FOOTER) {
                View view = viewDecorator.createFooterView(parent);
                return new RowHolder(view != null ? view : new View(parent.getContext()));
            }
            return dataProvider.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            int type = getItemViewType(position);
            if (type == TYPE_FOOTER) {
                if (dataProvider != null && !loadingMore && dataProvider.hasMore()) {
                    loadingMore = true;
                    // Posted: the provider may answer at once, and the list is laying out now.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            dataProvider.onLoadMore();
                        }
                    });
                }
            } else {
                dataProvider.onBindViewHolder(holder, position);
            }
        }
    }

    /** The decorator's spacing, padding and divider lines. */
    private static class Spacing extends RecyclerView.ItemDecoration {
        private final EasyListViewDecorator decorator;
        private final Paint paint = new Paint();

        Spacing(EasyListViewDecorator decorator) {
            this.decorator = decorator;
            paint.setColor(0xffdddddd);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            outRect.left = decorator.getItemPadding();
            outRect.right = decorator.getItemPadding();
            if (position == 0) {
                outRect.top = decorator.getOffset();
            } else {
                outRect.top = decorator.getItemSpacing()
                        + (decorator.isDividerEnabled() ? decorator.getDividerHeight() : 0);
            }
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            if (!decorator.isDividerEnabled()) {
                return;
            }
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (parent.getChildAdapterPosition(child) > 0) {
                    int bottom = child.getTop() - decorator.getItemSpacing() / 2;
                    c.drawRect(parent.getPaddingLeft(), bottom - decorator.getDividerHeight(),
                            parent.getWidth() - parent.getPaddingRight(), bottom, paint);
                }
            }
        }
    }
}
