package com.control.interest.android;

import android.app.Activity;
import android.view.View;
import com.control.interest.android.start.SplashActivity;
import org.junit.Test;

/**
 * The README's start command: the server replacement starts (AppTest), then the app from its launcher as Android
 * starts it, and each screen prints what it shows. Not part of the test suite (run it with -Dtest=LaunchApp).
 */
public class LaunchApp extends AppTest {

  @Test
  public void launch() {
    System.out.println("server: " + server.baseUrl());
    SplashActivity splash = start(SplashActivity.class);
    show("consent dialog", dialogView(splash));
    // Accepting the consent dialog starts the main activity, which next picks up.
    click(dialogView(splash), R.id.tv_share_enter);
    Activity main = next(splash);
    show("main, home tab", main.getWindow().getDecorView());
    click(main.getWindow().getDecorView(), R.id.ll_mine);
    show("SMS login, from the mine tab logged out", next(main).getWindow().getDecorView());
    // The token is stored after the login screen opened, so the second tap on the mine tab finds
    // the user logged in.
    loginAs(PHONE);
    click(main.getWindow().getDecorView(), R.id.ll_mine);
    show("main, mine tab of " + PHONE, main.getWindow().getDecorView());
  }

  private static void show(String screen, View root) {
    System.out.println("== " + screen);
    for (String text : texts(root)) System.out.println("   " + text);
  }
}
