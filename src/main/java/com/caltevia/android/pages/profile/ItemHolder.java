/*
 * Shows one key/value row of the profile list and decides whether its bottom divider is visible by
 * asking the fragment's adapter for the view type of the row that follows it.
 */
package com.caltevia.android.pages.profile;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.caltevia.android.R;

class ItemHolder extends RecyclerView.ViewHolder {

    final UserProfileFragment fragment;

    public ItemHolder(UserProfileFragment fragment, final View itemView) {
        super(itemView);

        this.fragment = fragment;
    }

    public void bind(KeyValue2 kv) {
        ((TextView) itemView.findViewById(R.id.text_key)).setText(kv.key);
        ((TextView) itemView.findViewById(R.id.text_value)).setText(kv.value);

        final View divider = itemView.findViewById(R.id.divider);

        boolean dividerVisible = false;

        final int nextPosition = getAdapterPosition() + 1;

        // True when this row is the last one: for example, position 6 in a 7-item list gives
        // nextPosition 7, which equals the item count.
        final boolean previous = nextPosition == fragment.adapter.getItemCount();

        // the divider shows only when the next item is of view type 4 or 5; the last item never shows it
        final int nextType = previous ? 4 : fragment.adapter.getItemViewType(nextPosition);

        final boolean isDictKV = nextType == 5;

        if (nextType == 4 || isDictKV) {
            dividerVisible = true;
        }

        if (previous) {
            dividerVisible = false;
        }

        // INVISIBLE rather than GONE keeps the divider's space, so the row height stays the same
        // whether or not the divider shows.
        divider.setVisibility(dividerVisible ? View.VISIBLE : View.INVISIBLE);
    }
}
