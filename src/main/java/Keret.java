/**
 * Entry point: constructs a udcresKeret and keeps no reference to it.
 */
public class Keret {
  public static void main(String[] args) {
    new udcresKeret();
  }
}
