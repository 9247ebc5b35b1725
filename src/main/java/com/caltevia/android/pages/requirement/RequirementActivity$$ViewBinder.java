/*
 * Connects RequirementActivity to its inflated views. bind finds the toolbar and the requirement
 * list by id, casts them to their widget types and stores them in the target's fields. It then
 * attaches click listeners to the back, action, chat and apply buttons, and each listener calls
 * the matching target method. unbind clears only the two view fields; the click listeners stay on
 * their views.
 */
package com.caltevia.android.pages.requirement;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.caltevia.android.R;

public class RequirementActivity$$ViewBinder implements ButterKnife.ViewBinder<RequirementActivity> {

    @Override
    public void bind(final ButterKnife.Finder finder, final RequirementActivity target, Object source) {
      // findRequiredView fails when the id is missing from the source, and the quoted field or
      // method name goes into its error message.
      target.toolbar = ((Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'"));
      target.listView = ((RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.requirement_list, "field 'listView'"), R.id.requirement_list, "field 'listView'"));
      View view;
      view = ((View) finder.findRequiredView(source, R.id.back_button, "method 'onBackButtonPressed'"));
      // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap runs
      // onBackButtonPressed once.
      view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onBackButtonPressed();
        }
      });
      view = ((View) finder.findRequiredView(source, R.id.action_button, "method 'onActionButtonPressed'"));
      view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onActionButtonPressed();
        }
      });
      view = ((View) finder.findRequiredView(source, R.id.chat_button, "method 'pressChat'"));
      view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.pressChat();
        }
      });
      view = ((View) finder.findRequiredView(source, R.id.apply_button, "method 'pressApply'"));
      view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.pressApply();
        }
      });
    }

    @Override
    public void unbind(RequirementActivity target) {
      // Clearing these fields stops the target from holding these two views after unbind.
      target.toolbar = null;
      target.listView = null;
    }
}
