package bb.centralclass.edu;

public final class BuildConfig {
  public BuildConfig() {
  }
}
