// Stand-in for the Tapsell Plus ad SDK (not served here): a fetched ad, known by its response id.
package ir.tapsell.plus.model;

public class TapsellPlusAdModel {

    private final String responseId;

    public TapsellPlusAdModel(String responseId) {
        this.responseId = responseId;
    }

    public String getResponseId() {
        return responseId;
    }
}
