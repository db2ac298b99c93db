package u38f8;

public @interface NonNull2 {
}
