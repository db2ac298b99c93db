package app.client.home.model.response;

import java.util.List;

import app.reward.data.model.download.AppDownloadRecord;

/**
 * 唤醒列表接口返回：待唤醒的应用与唤醒间隔（秒）
 */
public class CheckinResult {
    public List<AppDownloadRecord> list;
    public int awakenSeconds;
}
