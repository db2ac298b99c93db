package app.newcomer.reward;

import app.checkin.dialog.CheckInDialog;

/**
 * 启动页入口的签到页（SplashGate.attachLauncher 时打开），签到流程同 CheckInDialog
 */
public class WelcomeActivity extends CheckInDialog {
}
