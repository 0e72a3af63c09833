// Stand-in for the Tapsell Plus ad SDK (not served here): an ad error; the stand-in never reports one.
package ir.tapsell.plus.model;

public class TapsellPlusErrorModel {
}
