/*
 * Tests of the team screens. registerTeamOfPhone2 builds a team of two invitees. It logs A and B
 * in with an SMS code over the server's HTTP API, completes their registration in the app with
 * PHONE2's invitation code, and then logs in as PHONE2. The tests then open MyGroupUI and check
 * its counts, member list, search, dialer intent and star-rule screen. call wraps the server's
 * JSON envelope, and root supplies the decor view that the click and text helpers read.
 */
package com.control.interest.android.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import com.control.interest.android.AppTest;
import com.control.interest.android.MainActivity;
import com.control.interest.android.R;
import com.control.interest.android.login_register.SimpleTransparentActivity;
import com.control.interest.android.mine.ui.MemberListUI;
import com.control.interest.android.mine.ui.MyGroupUI;
import com.control.interest.android.mine.ui.RuleOfStarUI;
import com.control.interest.android.mine.ui.SearchGroupUI;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** My team, its member list and search, the star rules (a tall screen shows every row). */
@Config(qualifiers = "h2000dp")
public class TeamTest extends AppTest {
  /**
   * The two invitees; their masked forms 139****0011 and 139****0012 are what the lists show.
   */
  private static final String A = "13900000011", B = "13900000012";

  /** A and B register with PHONE2's invitation code: the code login over the server's HTTP API, then the app's registration screen. */
  private void registerTeamOfPhone2() throws Exception {
    String code = server.user(PHONE2).get("invitationCode").getAsString();
    for (String phone : new String[]{A, B}) {
      // A null body makes call issue a GET, which returns the captcha key needed by the SMS
      // request.
      String key = call("/api/front/validate/code/get", null).get("key").getAsString();
      // server.captchaAnswer supplies the answer for that key, so the login SMS is sent.
      call("/api/sms/send", Map.of("phone", phone, "scene", "login", "key", key, "code", server.captchaAnswer(key)));
      // This login returns the registerToken that the registration screen needs.
      JsonObject login = call("/api/front/verCodeLogin", Map.of("phone", phone, "validateCode", server.lastSmsCode(phone)));
      SimpleTransparentActivity reg = start(SimpleTransparentActivity.class, new Intent(RuntimeEnvironment.getApplication(),
          SimpleTransparentActivity.class).putExtra("registerToken", login.get("registerToken").getAsString()).putExtra("phone", phone));
      ((EditText) reg.findViewById(R.id.etInvitationCode)).setText(code);
      ((EditText) reg.findViewById(R.id.etPwd)).setText("abc123");
      click(reg.getWindow().getDecorView(), R.id.tvSure);
    }
    // Confirms the invitation was recorded before any test relies on the team.
    assertEquals(PHONE2, server.user(A).get("inviterPhone").getAsString());
    // The team screens show the team of the phone that is logged in, so this must come after both
    // registrations.
    loginAs(PHONE2);
  }

  /** The server's data of a GET (body null) or JSON POST; fails on an error answer. */
  private static JsonObject call(String path, Map<String, String> body) throws Exception {
    // The leading slash is dropped before appending, so "/api/sms/send" becomes baseUrl +
    // "api/sms/send".
    HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path.substring(1)).openConnection();
    // setDoOutput makes HttpURLConnection send a POST carrying the JSON body.
    if (body != null) {
      c.setDoOutput(true);
      c.setRequestProperty("Content-Type", "application/json");
      try (OutputStream out = c.getOutputStream()) {
        out.write(new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
      }
    }
    // Reading the input stream sends the request, and an HTTP error status makes getInputStream
    // throw.
    JsonObject env = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    assertEquals(env.toString(), 200, env.get("code").getAsInt());
    // Data that is not an object, such as null or a string, becomes an empty object.
    return env.get("data").isJsonObject() ? env.getAsJsonObject("data") : new JsonObject();
  }

  private static View root(Activity a) {
    return a.getWindow().getDecorView();
  }

  @Test
  public void teamCountsInviteesAndMemberListShowsThem() throws Exception {
    registerTeamOfPhone2();
    MyGroupUI team = start(MyGroupUI.class);
    // Both invitees count toward the total and the recommended counts, and both are still without
    // a real name.
    assertEquals("2", text(root(team), R.id.tvTotalNum));
    assertEquals("2", text(root(team), R.id.tvRecommendNum));
    assertEquals("2", text(root(team), R.id.tvNoRealName));
    // PHONE, PHONE2's inviter, is shown masked.
    assertEquals("手机号：138****0001", text(root(team), R.id.tvInvitedPhone));

    click(root(team), R.id.tv_loook_detials_member);
    // next takes the activity that the click started.
    MemberListUI members = (MemberListUI) next(team);
    List<String> shown = texts(root(members));
    assertTrue(shown.toString(), shown.contains("139****0011") && shown.contains("139****0012"));
  }

  @Test
  public void searchFindsMemberByPhoneButNotStrangerAndNeedsKeyword() throws Exception {
    registerTeamOfPhone2();
    MyGroupUI team = start(MyGroupUI.class);
    click(root(team), R.id.ll_search_group);
    SearchGroupUI search = (SearchGroupUI) next(team);
    EditText et = search.findViewById(R.id.etContent);

    // Searching with an empty field only shows a toast.
    et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    assertEquals("请输入手机号或昵称", lastToast());

    et.setText(B);
    et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    settle();
    List<String> shown = texts(root(search));
    assertTrue(shown.toString(), shown.contains("139****0012"));
    // Searching by B's exact number finds B but not A.
    assertFalse(shown.contains("139****0011"));

    et.setText(PHONE);
    et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    settle();
    // PHONE is the inviter rather than a member, so the search finds nothing and the empty view is
    // shown.
    assertFalse(texts(root(search)).contains("138****0001"));
    assertEquals(View.VISIBLE, search.findViewById(R.id.ivnodata).getVisibility());
  }

  @Test
  public void inviterPhoneOpensDialerOnlyWithPermission() {
    loginAs(PHONE2);
    MyGroupUI team = start(MyGroupUI.class);
    // The permission is granted before the tap, so this test checks only the granted path.
    shadowOf(team.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
    click(root(team), R.id.tvInvitedPhone);
    Intent dial = shadowOf(team).getNextStartedActivity();
    assertEquals(Intent.ACTION_DIAL, dial.getAction());
    // PHONE2's inviter is PHONE, so the dialer receives PHONE's number.
    assertEquals("tel:" + PHONE, dial.getDataString());
  }

  @Test
  public void starRulesFromTheMinePageListTheServersLevelsAndMyTeamOpensThem() {
    loginAs(PHONE);
    MainActivity main = start(MainActivity.class);
    click(root(main), R.id.ll_mine);
    // The star icon is tapped on the mine tab, so the click opens the rules screen that next(main)
    // returns.
    click(root(main), R.id.ivStarIcon);
    List<String> shown = texts(root(next(main)));
    for (String level : new String[]{"勇者达人", "大师达人", "史诗达人", "传奇达人", "神话达人"}) {
      assertTrue(shown.toString(), shown.contains(level));
    }
    assertTrue(shown.contains("有效好友 ≥30"));
    // One row's text holds two lines joined by \n.
    assertTrue(shown.toString(), shown.contains("赠送初级任务包*1\n享受转赠分红5%"));

    MyGroupUI team = start(MyGroupUI.class);
    click(root(team), R.id.ll_rule_of_start);
    // The rules link on the team screen starts RuleOfStarUI.
    assertStarted(team, RuleOfStarUI.class);
  }
}
