package tracing;

public final class TraceFlags {
    public static int level;
}
