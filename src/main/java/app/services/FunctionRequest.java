package app.services;

import android.content.Context;

/**
 * 持有 Application 注册的功能服务表
 */
public class FunctionRequest {
    private static final FunctionRequest INSTANCE = new FunctionRequest();

    private Context context;
    private ServiceRegistry registry;

    public static FunctionRequest getInstance() {
        return INSTANCE;
    }

    public void register(Context context, ServiceRegistry registry) {
        this.context = context.getApplicationContext();
        this.registry = registry;
    }
}
