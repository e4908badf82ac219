/*
 * Opens the business school screen and checks each of its three sections in turn. For each one it
 * taps the section's more button, checks the list screen's class and title, taps the first
 * tutorial row, then checks the detail screen's class and title. Three parallel arrays, indexed by
 * section, hold the expected screens and titles.
 */
package com.control.interest.android.mine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import com.control.interest.android.AppTest;
import com.control.interest.android.R;
import com.control.interest.android.mine.ui.BusinessSchoolActivity;
import com.control.interest.android.mine.ui.NewerTutorialListActivity;
import com.control.interest.android.mine.ui.NewerWebActivity;
import com.control.interest.android.mine.ui.PhotoDetailActivity;
import com.control.interest.android.mine.ui.PhotoTutorialListActivity;
import com.control.interest.android.mine.ui.VideoDetailActivity;
import com.control.interest.android.mine.ui.VideoTutorialListActivity;
import org.junit.Test;

/** The business school's three sections each open their tutorial list, and a row of the list its detail. */
public class BusinessSchoolTest extends AppTest {

  @Test
  public void eachSectionOpensItsTutorialListAndARowItsDetail() {
    BusinessSchoolActivity school = start(BusinessSchoolActivity.class);
    // All three arrays must keep the same section order: index i of sections goes with row i of
    // screens and of titles.
    int[] sections = {R.id.newer_tutorial_rv, R.id.photo_tutorial_rv, R.id.video_tutorial_rv};
    Class<?>[][] screens = {{NewerTutorialListActivity.class, NewerWebActivity.class},
        {PhotoTutorialListActivity.class, PhotoDetailActivity.class},
        {VideoTutorialListActivity.class, VideoDetailActivity.class}};
    String[][] titles = {{"新手教程", "新手教程"}, {"图片教程", "图片详情"}, {"视频教程", "如何玩转掌趣生活，轻松赚收益"}};
    for (int i = 0; i < sections.length; i++) {
      // Each section is a separate view with its own tv_newer_more, so the click is scoped to the
      // section found by id.
      click(school.findViewById(sections[i]), R.id.tv_newer_more);
      Activity list = next(school);
      assertEquals(screens[i][0], list.getClass());
      assertEquals(titles[i][0], text(list.getWindow().getDecorView(), R.id.tvMiddleTitle));
      RecyclerView rows = list.findViewById(R.id.tutorial_rv);
      // getChildAt(0) is the first laid-out row, and it is null if the list shows no rows.
      rows.getChildAt(0).performClick();
      Activity detail = next(list);
      assertEquals(screens[i][1], detail.getClass());
      // NewerWebActivity shows its title in tv_title, while the other screens use tvMiddleTitle.
      assertEquals(titles[i][1], text(detail.getWindow().getDecorView(),
          detail instanceof NewerWebActivity ? R.id.tv_title : R.id.tvMiddleTitle));
    }
  }
}
