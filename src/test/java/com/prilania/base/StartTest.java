package com.prilania.base;

import static org.junit.Assert.assertTrue;

import com.prilania.base.ui.mime.main.MainActivity;

import org.junit.Test;

import java.util.List;

/**
 * The launcher Activity opens the home screen. Also the README's start command: it prints
 * the texts on screen and writes target/start.png.
 */
public class StartTest extends AppTest {

    @Test
    public void launcherOpensHomeScreen() throws Exception {
        MainActivity activity = home();
        List<String> onScreen = texts(activity);
        System.out.println("On screen: " + onScreen);
        screenshot(activity, "start");
        assertTrue(onScreen.containsAll(List.of("日程", "天气", "食物", "学习", "心情", "娱乐", "工具")));
    }
}
