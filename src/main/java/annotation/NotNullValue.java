package annotation;

public @interface NotNullValue {
}
