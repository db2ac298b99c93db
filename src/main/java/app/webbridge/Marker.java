package app.webbridge;

/**
 * 空标记接口
 */
public interface Marker {}
