/*
 * Displays one intro image. newInstance stores a drawable id under the "res" argument key and
 * builds the fragment through Fragment.instantiate. onCreateView inflates fragment_intro, and
 * onViewCreated reads the id back and sets it on the layout's imageView.
 */
package com.caltevia.android.pages.intro;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.caltevia.android.R;

public class IntroFragment extends Fragment {
    public static Fragment newInstance(Context context, int resId) {
        Bundle args = new Bundle();
        args.putInt("res", resId);
        return Fragment.instantiate(context, IntroFragment.class.getName(), args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_intro, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The id is only present for fragments created through newInstance, which put it in the
        // arguments bundle.
        int res = getArguments().getInt("res");
        ImageView imageView = (ImageView) view.findViewById(R.id.imageView);
        imageView.setImageResource(res);
    }

}
