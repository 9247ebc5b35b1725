/*
 * Butter Knife binder for the user center screen. It looks up five required views in the inflated
 * layout and gives each a debouncing click listener. Every listener forwards the clicked view to
 * target.onItemClick, whose switch on the view id picks the action.
 */
package com.caltevia.android.pages.main;

import android.view.View;

import butterknife.ButterKnife;

import com.caltevia.android.R;

public class UserCenterFragment$$ViewBinder implements ButterKnife.ViewBinder<UserCenterFragment> {
  @Override public void bind(ButterKnife.Finder finder, final UserCenterFragment target, Object source) {
    View view;
    // findRequiredView throws with this description in its message if the id is missing, so the
    // layout must contain all five ids.
    view = finder.findRequiredView(source, R.id.vViewMe, "method 'onItemClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onItemClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.vMenuTags, "method 'onItemClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onItemClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.vMenuSkills, "method 'onItemClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onItemClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.vMenuRequirements, "method 'onItemClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onItemClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.vMenuSettings, "method 'onItemClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onItemClick(v);
      }
    });
  }

  /**
   * Nothing to clear, because bind sets no fields on the target and only attaches listeners.
   */
  @Override public void unbind(UserCenterFragment target) {
  }
}
