/*
 * Wires MyProfileActivity to its layout through ButterKnife. bind looks up the toolbar and the
 * scroll form by id, stores them in the activity's fields, and then attaches one listener object
 * per clickable view so that taps reach the activity's handlers. Each of the eight photo slots
 * gets both a click and a long-click listener built with the finder, and each of the 22 form rows
 * gets a click listener. The Object-typed bind and unbind cast the target and forward to the typed
 * overloads. Every method except $jacocoInit first fetches the shared coverage flag array and sets
 * its own flag.
 */
package com.caltevia.android.pages.profile;

import com.caltevia.android.R;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import org.jacoco.agent.rt.internal_773e439.Offline;

public class MyProfileActivity$$ViewBinder implements ButterKnife.ViewBinder
{
  /**
   * Coverage flags for this class, five entries. $jacocoInit fills this lazily and it is shared by
   * all instances.
   */
  private static transient boolean[] $jacocoData;

  /**
   * Returns the cached flag array. On first use it asks Offline.getProbes for it with this class's
   * id, name and a size of 5. The other methods index into the result up to flag 4, so the size
   * must cover that.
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
   * findRequiredView fails with an exception when an id is absent from the source, so the layout
   * must contain every id listed here, including all eight photo slots and all 22 rows. castView
   * then checks the found view against the field's type. The description strings only label the
   * failure message.
   */
  public void bind(ButterKnife.Finder finder, MyProfileActivity activity, Object source)
  {
    boolean[] probes = $jacocoInit();
    // onStart registers a scroll listener on formView, so these two package-visible fields must be
    // set before the activity starts.
    activity.toolbar = ((Toolbar)finder.castView((View)finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'"));
    activity.formView = ((ScrollView)finder.castView((View)finder.findRequiredView(source, R.id.form_view, "field 'formView'"), R.id.form_view, "field 'formView'"));
    ((View)finder.findRequiredView(source, R.id.btn_back, "method 'onBackButtonPressed'")).setOnClickListener(new ProfileBackClickListener(this, activity));
    ((View)finder.findRequiredView(source, R.id.btn_action, "method 'onActionButtonPressed'")).setOnClickListener(new ActionButtonClickListener(this, activity));
    // One lookup serves both listeners, so the description names both handler methods. The finder
    // is also passed on to each photo listener.
    View photoView = (View)finder.findRequiredView(source, R.id.img_photo_0, "method 'onPhotoClick' and method 'onPhotoLongClick'");
    // Listener class numbers do not follow slot numbers: slot 0 gets PhotoClickListener6 and
    // PhotoLongClickListener1. To find a slot's handler, go by the id on its lookup line, not by
    // the class name.
    photoView.setOnClickListener(new PhotoClickListener6(this, activity, finder));
    photoView.setOnLongClickListener(new PhotoLongClickListener1(this, activity, finder));
    View photoView1 = (View)finder.findRequiredView(source, R.id.img_photo_1, "method 'onPhotoClick' and method 'onPhotoLongClick'");
    photoView1.setOnClickListener(new PhotoClickListener1(this, activity, finder));
    photoView1.setOnLongClickListener(new PhotoLongClickListener2(this, activity, finder));
    View photoView2 = (View)finder.findRequiredView(source, R.id.img_photo_2, "method 'onPhotoClick' and method 'onPhotoLongClick'");
    photoView2.setOnClickListener(new PhotoClickListener2(this, activity, finder));
    photoView2.setOnLongClickListener(new PhotoLongClickListener3(this, activity, finder));
    View photoView3 = (View)finder.findRequiredView(source, R.id.img_photo_3, "method 'onPhotoClick' and method 'onPhotoLongClick'");
    photoView3.setOnClickListener(new PhotoClickListener3(this, activity, finder));
    photoView3.setOnLongClickListener(new PhotoLongClickListener(this, activity, finder));
    View photoView4 = (View)finder.findRequiredView(source, R.id.img_photo_4, "method 'onPhotoClick' and method 'onPhotoLongClick'");
    photoView4.setOnClickListener(new PhotoClickBinding(this, activity, finder));
    photoView4.setOnLongClickListener(new PhotoLongClickListener4(this, activity, finder));
    View photoView5 = (View)finder.findRequiredView(source, R.id.img_photo_5, "method 'onPhotoClick' and method 'onPhotoLongClick'");
    photoView5.setOnClickListener(new MyProfilePhotoClickListener(this, activity, finder));
    photoView5.setOnLongClickListener(new PhotoLongClickListener5(this, activity, finder));
    View photoView6 = (View)finder.findRequiredView(source, R.id.img_photo_6, "method 'onPhotoClick' and method 'onPhotoLongClick'");
    photoView6.setOnClickListener(new PhotoClickListener5(this, activity, finder));
    photoView6.setOnLongClickListener(new PhotoLongClickListenerAlt(this, activity, finder));
    View photoView7 = (View)finder.findRequiredView(source, R.id.img_photo_7, "method 'onPhotoClick' and method 'onPhotoLongClick'");
    photoView7.setOnClickListener(new PhotoClickListenerAlt(this, activity, finder));
    photoView7.setOnLongClickListener(new PhotoLongClickListenerSecond(this, activity, finder));
    ((View)finder.findRequiredView(source, R.id.btn_edit_name, "method 'onRowClick'")).setOnClickListener(new RowClickListener19(this, activity));
    ((View)finder.findRequiredView(source, R.id.btn_edit_gender, "method 'onRowClick'")).setOnClickListener(new RowClickListener20(this, activity));
    ((View)finder.findRequiredView(source, R.id.btn_edit_intro, "method 'onRowClick'")).setOnClickListener(new RowClickListener21(this, activity));
    ((View)finder.findRequiredView(source, R.id.btn_edit_marital, "method 'onRowClick'")).setOnClickListener(new RowClickListener22(this, activity));
    ((View)finder.findRequiredView(source, R.id.btn_edit_birthday, "method 'onRowClick'")).setOnClickListener(new RowClickListener23(this, activity));
    ((View)finder.findRequiredView(source, R.id.btn_location, "method 'onRowClick'")).setOnClickListener(new RowClickListener24(this, activity));
    ((View)finder.findRequiredView(source, R.id.btn_industry, "method 'onRowClick'")).setOnClickListener(new RowClickListener25(this, activity));
    ((View)finder.findRequiredView(source, R.id.btn_company, "method 'onRowClick'")).setOnClickListener(new RowClickListener26(this, activity));
    ((View)finder.findRequiredView(source, R.id.btn_job, "method 'onRowClick'")).setOnClickListener(new RowClickListener27(this, activity));
    ((View)finder.findRequiredView(source, R.id.btn_experience, "method 'onRowClick'")).setOnClickListener(new RowClickListener28(this, activity));
    ((View)finder.findRequiredView(source, R.id.btn_income, "method 'onRowClick'")).setOnClickListener(new RowClickListener29(this, activity));
    ((View)finder.findRequiredView(source, R.id.btn_phone, "method 'onRowClick'")).setOnClickListener(new RowClickListener30(this, activity));
    ((View)finder.findRequiredView(source, R.id.btn_wechat, "method 'onRowClick'")).setOnClickListener(new RowClickListener31(this, activity));
    ((View)finder.findRequiredView(source, R.id.btn_qq, "method 'onRowClick'")).setOnClickListener(new RowClickListener32(this, activity));
    ((View)finder.findRequiredView(source, R.id.btn_email, "method 'onRowClick'")).setOnClickListener(new RowClickListener1(this, activity));
    ((View)finder.findRequiredView(source, R.id.btn_website, "method 'onRowClick'")).setOnClickListener(new RowClickListener2(this, activity));
    ((View)finder.findRequiredView(source, R.id.btn_locationFrequently, "method 'onRowClick'")).setOnClickListener(new RowClickListener3(this, activity));
    ((View)finder.findRequiredView(source, R.id.btn_locationOffice, "method 'onRowClick'")).setOnClickListener(new RowClickListener4(this, activity));
    ((View)finder.findRequiredView(source, R.id.btn_locationOfficeDetail, "method 'onRowClick'")).setOnClickListener(new RowClickListener5(this, activity));
    ((View)finder.findRequiredView(source, R.id.btn_locationLiving, "method 'onRowClick'")).setOnClickListener(new RowClickListener6(this, activity));
    ((View)finder.findRequiredView(source, R.id.btn_interests, "method 'onRowClick'")).setOnClickListener(new RowClickListener7(this, activity));
    ((View)finder.findRequiredView(source, R.id.btn_hometown, "method 'onRowClick'")).setOnClickListener(new RowClickListener8(this, activity));
    probes[1] = true;
  }
  
  /**
   * Entry point that ButterKnife calls. It casts the target, so a target of any other type throws
   * ClassCastException.
   */
  @Override
  public void bind(ButterKnife.Finder finder, Object target, Object source)
  {
    boolean[] probes = $jacocoInit();
    bind(finder, (MyProfileActivity)target, source);
    probes[4] = true;
  }
  
  /**
   * Clears only toolbar and formView. The listeners attached in bind are not removed here.
   */
  public void unbind(MyProfileActivity activity)
  {
    boolean[] probes = $jacocoInit();
    activity.toolbar = null;
    activity.formView = null;
    probes[2] = true;
  }
  
  /**
   * Casting counterpart of the typed unbind. It records flag 3.
   */
  @Override
  public void unbind(Object target)
  {
    boolean[] probes = $jacocoInit();
    unbind((MyProfileActivity)target);
    probes[3] = true;
  }
}
