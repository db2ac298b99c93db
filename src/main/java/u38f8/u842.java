package u38f8;

public @interface u842 {
}
