/*
 * ResourceTableTest.java: Checks under Robolectric that the built resource table agrees with the
 * app's R constants. One test resolves fixed literal ids to their qualified names and to a string.
 * Another resolves a library attribute and an app styleable through the app theme. The last
 * inflates the login layout with that theme.
 */
package com.control.interest.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resource table that aapt builds keeps the ids of the given R.java, and the app's layouts inflate from it. */
@RunWith(RobolectricTestRunner.class)
public class ResourceTableTest {

  @Test
  public void givenIdsResolveToTheirNames() {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    // The ids are literals, not R fields, so a build that gives these resources other ids fails
    // here.
    assertEquals("com.control.interest.android:layout/activity_login", res.getResourceName(0x7f0c0041));
    assertEquals("com.control.interest.android:anim/anim_come_in", res.getResourceName(0x7f01000c));
    assertEquals("com.control.interest.android:attr/bgColor", res.getResourceName(0x7f0400b9));
    assertEquals("掌趣生活", res.getString(0x7f11001d));
    assertNotNull(AnimationUtils.loadAnimation(RuntimeEnvironment.getApplication(), R.anim.anim_come_in));
  }

  @Test
  public void appThemeResolvesLibraryAndAppAttributes() {
    Application app = RuntimeEnvironment.getApplication();
    // Wrapping the application in Theme_掌趣生活 makes attributes resolve as they would in an activity
    // using that theme.
    ContextThemeWrapper themed = new ContextThemeWrapper(app, R.style.Theme_掌趣生活);
    TypedValue tv = new TypedValue();
    assertTrue(themed.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, tv, true));
    // The appcompat attribute colorPrimary must resolve to the app's own color value, which shows
    // the theme's override reaches library attributes.
    assertEquals(app.getResources().getColor(R.color.color_FE5530, null), tv.data);
    TypedArray a = themed.obtainStyledAttributes(null, R.styleable.RoundImageView);
    // The array's length equals the number of attributes declared in the RoundImageView styleable,
    // here five.
    assertEquals(5, a.length());
    a.recycle();
  }

  @Test
  public void loginLayoutInflates() {
    ContextThemeWrapper themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_掌趣生活);
    // Inflating with no parent fails if any view class or attribute in the layout can't be
    // resolved from the table.
    View root = LayoutInflater.from(themed).inflate(R.layout.activity_login, null);
    assertNotNull(root.findViewById(R.id.etLoginPhone));
  }
}
