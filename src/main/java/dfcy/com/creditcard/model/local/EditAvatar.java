/*
 * Carries one image URL string along with the Nonce, Timestamp and ParamSign fields. It is created
 * empty and filled by setters, and the URL is never checked.
 */
package dfcy.com.creditcard.model.local;

public class EditAvatar {

  	private String ImgUrl;
	private String Nonce;
	private String Timestamp;
	private String ParamSign;

	public String getImgUrl() {
		return ImgUrl;
	}

	public void setImgUrl(String ImgUrl) {
		this.ImgUrl = ImgUrl;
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
