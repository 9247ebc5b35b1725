/*
 * Binds one key-value row and shows its bottom divider only when another key-value row or the tag
 * card follows.
 */
package com.caltevia.android.pages.profile;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.caltevia.android.R;

class ItemViewHolder extends RecyclerView.ViewHolder {
    final ProfileActivity profile;

    public ItemViewHolder(ProfileActivity p_, View itemView) {
        super(itemView);

        profile = p_;
    }

    public void bind(KeyValue kv) {
        TextView textView;

        textView = (TextView) itemView.findViewById(R.id.key);
        textView.setText(kv.title);
        textView = (TextView) itemView.findViewById(R.id.value);
        textView.setText(kv.value);

        View dividerView = itemView.findViewById(R.id.divider);
        boolean divided = true;
        // Past the last item nextType defaults to 4, but the second check below still hides the
        // divider there.
        int nextPosition = getAdapterPosition() + 1;

        int nextType =
                nextPosition == profile.adapter.getItemCount() ? 4 :
                        profile.adapter.getItemViewType(nextPosition);

        if ((nextType != 4) && (nextType != 5))
            divided = false;
        else
            divided = true;

        // 0 and 4 are View.VISIBLE and View.INVISIBLE, so a hidden divider keeps its space; e.g. a
        // row followed by another KeyValue row shows it, while the last row hides it.
        int v =
                nextPosition == profile.adapter.getItemCount() ? 4 :
                        divided ? 0 : 4;
        dividerView.setVisibility(v);
    }
}
