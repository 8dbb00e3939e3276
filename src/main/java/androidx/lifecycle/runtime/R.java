package androidx.lifecycle.runtime;

/** Provides value of view_tree_lifecycle_owner. */
public final class R {
  private R() {}

  public static final class id {
    public static final int view_tree_lifecycle_owner = 0x7f090b39;

    private id() {}
  }
}
