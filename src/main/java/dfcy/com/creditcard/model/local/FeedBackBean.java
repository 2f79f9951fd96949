/*
 * Holds a feedback type and its text, along with the Nonce, Timestamp and ParamSign fields. All
 * five are Strings filled through setters.
 */
package dfcy.com.creditcard.model.local;

public class FeedBackBean {

  	/**
  	 * FbType is a String rather than an enum, so any value the caller sets is kept as it is.
  	 */
  	private String FbType;
	private String FbContent;
	private String Nonce;
	private String Timestamp;
	private String ParamSign;

	public String getFbType() {
		return FbType;
	}

	public void setFbType(String FbType) {
		this.FbType = FbType;
	}

	public String getFbContent() {
		return FbContent;
	}

	public void setFbContent(String FbContent) {
		this.FbContent = FbContent;
	}

	public String getNonce() {
		return Nonce;
	}

	public void setNonce(String Nonce) {
		this.Nonce = Nonce;
	}

	public String getTimestamp() {
		return Timestamp;
	}

	public void setTimestamp(String Timestamp) {
		this.Timestamp = Timestamp;
	}

	public String getParamSign() {
		return ParamSign;
	}

	public void setParamSign(String ParamSign) {
		this.ParamSign = ParamSign;
	}
}
