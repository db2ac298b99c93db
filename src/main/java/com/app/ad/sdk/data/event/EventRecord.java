package com.app.ad.sdk.data.event;

import app.core.ad.data.model.entity.AdReportEntity;

/**
 * One event a page reports through the ad SDK: the ad report entity under the name VelmeTro gives it.
 */
public class EventRecord extends AdReportEntity {
}
