package annotation;

public @interface NullableParam {
}
