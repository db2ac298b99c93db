package app.annotation;

public @interface NonNull2 {
}
