/*
 * ToolRegistryInitializer registers thirteen page keys, each bound to one of four fragment module
 * classes, through MessageEvent.register, and then hands off to the base initializer. The lookup
 * table is therefore filled as a side effect of startup, before any caller resolves a key. The
 * callback for successful SDK initialization does nothing.
 */
package app.tools.init;

import android.content.Context;

import app.fragment.module.DefaultFragmentModule;
import app.fragment.module.ArgFragmentModule;
import app.fragment.module.IdentifyAiFragmentModule;
import app.fragment.module.ToolFragmentModule;

import events.MessageEvent;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class ToolRegistryInitializer extends QfqBaseInitializer<Void> {
    @Override
    public Void create(Context context) {
        // Map each QFQ page key to the module class that handles it
        MessageEvent.register("QFQ_IDENTIFY", IdentifyAiFragmentModule.class);
        // Nine keys share ToolFragmentModule, including the audit variants; the non-audit identify
        // and AI keys instead map to IdentifyAiFragmentModule.
        MessageEvent.register("QFQ_GENERATE_QR_CODE", ArgFragmentModule.class);
        MessageEvent.register("QFQ_AI", IdentifyAiFragmentModule.class);
        MessageEvent.register("QFQ_SCAN_AUDIT", ToolFragmentModule.class);
        MessageEvent.register("QFQ_DAILY_TOOL", ToolFragmentModule.class);
        MessageEvent.register("QFQ_DAILY_TOOL_2", ToolFragmentModule.class);
        MessageEvent.register("QFQ_DAILY_TOOL_3", ToolFragmentModule.class);
        MessageEvent.register("QFQ_MEASURE_TOOL", ToolFragmentModule.class);
        MessageEvent.register("QFQ_MEASURE_TOOL_ITEM", ToolFragmentModule.class);
        MessageEvent.register("QFQ_TOOL_INDEX", ToolFragmentModule.class);
        MessageEvent.register("QFQ_INDEX", DefaultFragmentModule.class);
        MessageEvent.register("QFQ_IDENTIFY_AUDIT", ToolFragmentModule.class);
        MessageEvent.register("QFQ_AI_AUDIT", ToolFragmentModule.class);
        // Every registration runs before the base create, whose result becomes this method's
        // return value.
        return super.create(context);
    }

    /**
     * Left empty: the registrations above do not depend on the SDK info delivered here.
     */
    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo) {
    }
}
