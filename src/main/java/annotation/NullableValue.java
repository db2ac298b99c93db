package annotation;

public @interface NullableValue {
}
