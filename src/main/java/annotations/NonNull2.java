package annotations;

public @interface NonNull2 {
}
