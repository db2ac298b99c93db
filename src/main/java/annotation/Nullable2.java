package annotation;

public @interface Nullable2 {
}
