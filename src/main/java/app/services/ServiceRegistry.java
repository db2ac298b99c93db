package app.services;

/**
 * 功能服务注册表，由 Application 提供给 {@link FunctionRequest}
 */
public class ServiceRegistry {
}
