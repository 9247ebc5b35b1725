package com.caltevia.android.pages.profile;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import org.jacoco.agent.rt.internal_773e439.Offline;

public class MyProfileActivity$$ViewBinder implements ButterKnife.ViewBinder
{
  private static transient boolean[] $jacocoData;

  /**
   * Lazily fetches and caches the 5-entry coverage flag array for this class.
   */
  private static boolean[] $jacocoInit()
  {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = Offline.getProbes(1812219145676456610L, "com/caltevia/android/pages/profile/MyProfileActivity$$ViewBinder", 5);
      $jacocoData = probes;
    }
    return probes;
  }
  
  public MyProfileActivity$$ViewBinder()
  {
    boolean[] probes = $jacocoInit();
    probes[0] = true;
  }
  
  /**
   * findRequiredView fails on any missing id, so the activity's layout must contain every view
   * listed. Fields are assigned before listeners are attached.
   */
  public void bind(ButterKnife.Finder finder, MyProfileActivity activity, Object source)
  {
    boolean[] probes = $jacocoInit();
    activity.toolbar = ((Toolbar)finder.castView((View)finder.findRequiredView(source, 2131492981, "field 'toolbar'"), 2131492981, "field 'toolbar'"));
    activity.formView = ((ScrollView)finder.castView((View)finder.findRequiredView(source, 2131492982, "field 'formView'"), 2131492982, "field 'formView'"));
    ((View)finder.findRequiredView(source, 2131493373, "method 'onBackButtonPressed'")).setOnClickListener(new ProfileBackClickListener(this, activity));
    ((View)finder.findRequiredView(source, 2131493374, "method 'onActionButtonPressed'")).setOnClickListener(new ActionButtonClickListener(this, activity));
    // Each photo slot gets both a click and a long-click listener. Both routes end in onPhotoClick
    // and onPhotoLongClick, which find the slot through photoViewIds.
    View photoView = (View)finder.findRequiredView(source, 2131493099, "method 'onPhotoClick' and method 'onPhotoLongClick'");
    photoView.setOnClickListener(new PhotoClickListener6(this, activity, finder));
    photoView.setOnLongClickListener(new PhotoLongClickListener1(this, activity, finder));
    View photoView1 = (View)finder.findRequiredView(source, 2131493100, "method 'onPhotoClick' and method 'onPhotoLongClick'");
    photoView1.setOnClickListener(new PhotoClickListener1(this, activity, finder));
    photoView1.setOnLongClickListener(new PhotoLongClickListener2(this, activity, finder));
    View photoView2 = (View)finder.findRequiredView(source, 2131493101, "method 'onPhotoClick' and method 'onPhotoLongClick'");
    photoView2.setOnClickListener(new PhotoClickListener2(this, activity, finder));
    photoView2.setOnLongClickListener(new PhotoLongClickListener3(this, activity, finder));
    View photoView3 = (View)finder.findRequiredView(source, 2131493103, "method 'onPhotoClick' and method 'onPhotoLongClick'");
    photoView3.setOnClickListener(new PhotoClickListener3(this, activity, finder));
    photoView3.setOnLongClickListener(new PhotoLongClickListener(this, activity, finder));
    View photoView4 = (View)finder.findRequiredView(source, 2131493104, "method 'onPhotoClick' and method 'onPhotoLongClick'");
    photoView4.setOnClickListener(new PhotoClickBinding(this, activity, finder));
    photoView4.setOnLongClickListener(new PhotoLongClickListener4(this, activity, finder));
    View photoView5 = (View)finder.findRequiredView(source, 2131493105, "method 'onPhotoClick' and method 'onPhotoLongClick'");
    photoView5.setOnClickListener(new MyProfilePhotoClickListener(this, activity, finder));
    photoView5.setOnLongClickListener(new PhotoLongClickListener5(this, activity, finder));
    View photoView6 = (View)finder.findRequiredView(source, 2131493303, "method 'onPhotoClick' and method 'onPhotoLongClick'");
    photoView6.setOnClickListener(new PhotoClickListener5(this, activity, finder));
    photoView6.setOnLongClickListener(new PhotoLongClickListenerAlt(this, activity, finder));
    View photoView7 = (View)finder.findRequiredView(source, 2131493304, "method 'onPhotoClick' and method 'onPhotoLongClick'");
    photoView7.setOnClickListener(new PhotoClickListenerAlt(this, activity, finder));
    photoView7.setOnLongClickListener(new PhotoLongClickListenerSecond(this, activity, finder));
    ((View)finder.findRequiredView(source, 2131493024, "method 'onRowClick'")).setOnClickListener(new RowClickListener19(this, activity));
    ((View)finder.findRequiredView(source, 2131493025, "method 'onRowClick'")).setOnClickListener(new RowClickListener20(this, activity));
    ((View)finder.findRequiredView(source, 2131493027, "method 'onRowClick'")).setOnClickListener(new RowClickListener21(this, activity));
    ((View)finder.findRequiredView(source, 2131493028, "method 'onRowClick'")).setOnClickListener(new RowClickListener22(this, activity));
    ((View)finder.findRequiredView(source, 2131493026, "method 'onRowClick'")).setOnClickListener(new RowClickListener23(this, activity));
    ((View)finder.findRequiredView(source, 2131493032, "method 'onRowClick'")).setOnClickListener(new RowClickListener24(this, activity));
    ((View)finder.findRequiredView(source, 2131493033, "method 'onRowClick'")).setOnClickListener(new RowClickListener25(this, activity));
    ((View)finder.findRequiredView(source, 2131493034, "method 'onRowClick'")).setOnClickListener(new RowClickListener26(this, activity));
    ((View)finder.findRequiredView(source, 2131493035, "method 'onRowClick'")).setOnClickListener(new RowClickListener27(this, activity));
    ((View)finder.findRequiredView(source, 2131493036, "method 'onRowClick'")).setOnClickListener(new RowClickListener28(this, activity));
    ((View)finder.findRequiredView(source, 2131493037, "method 'onRowClick'")).setOnClickListener(new RowClickListener29(this, activity));
    ((View)finder.findRequiredView(source, 2131493039, "method 'onRowClick'")).setOnClickListener(new RowClickListener30(this, activity));
    ((View)finder.findRequiredView(source, 2131493040, "method 'onRowClick'")).setOnClickListener(new RowClickListener31(this, activity));
    ((View)finder.findRequiredView(source, 2131493041, "method 'onRowClick'")).setOnClickListener(new RowClickListener32(this, activity));
    ((View)finder.findRequiredView(source, 2131493042, "method 'onRowClick'")).setOnClickListener(new RowClickListener1(this, activity));
    ((View)finder.findRequiredView(source, 2131493043, "method 'onRowClick'")).setOnClickListener(new RowClickListener2(this, activity));
    ((View)finder.findRequiredView(source, 2131493045, "method 'onRowClick'")).setOnClickListener(new RowClickListener3(this, activity));
    ((View)finder.findRequiredView(source, 2131493046, "method 'onRowClick'")).setOnClickListener(new RowClickListener4(this, activity));
    ((View)finder.findRequiredView(source, 2131493047, "method 'onRowClick'")).setOnClickListener(new RowClickListener5(this, activity));
    ((View)finder.findRequiredView(source, 2131493048, "method 'onRowClick'")).setOnClickListener(new RowClickListener6(this, activity));
    ((View)finder.findRequiredView(source, 2131493050, "method 'onRowClick'")).setOnClickListener(new RowClickListener7(this, activity));
    ((View)finder.findRequiredView(source, 2131493051, "method 'onRowClick'")).setOnClickListener(new RowClickListener8(this, activity));
    probes[1] = true;
  }
  
  /**
   * Generic entry point: casts the target and delegates to the typed bind.
   */
  @Override
  public void bind(ButterKnife.Finder finder, Object target, Object source)
  {
    boolean[] probes = $jacocoInit();
    bind(finder, (MyProfileActivity)target, source);
    probes[4] = true;
  }
  
  /**
   * Only the two fields are cleared. Listeners stay attached to their views.
   */
  public void unbind(MyProfileActivity activity)
  {
    boolean[] probes = $jacocoInit();
    activity.toolbar = null;
    activity.formView = null;
    probes[2] = true;
  }
  
  /**
   * Generic entry point: casts the target and delegates to the typed unbind.
   */
  @Override
  public void unbind(Object target)
  {
    boolean[] probes = $jacocoInit();
    unbind((MyProfileActivity)target);
    probes[3] = true;
  }
}
