package marker;

public @interface NonNull2 {
}
