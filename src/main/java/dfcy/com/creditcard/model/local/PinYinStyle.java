/*
 * Holds the abbreviated and full pinyin spellings, both starting as empty strings rather than
 * null.
 */
package dfcy.com.creditcard.model.local;

public class PinYinStyle 
{
	public String briefnessSpell = "";//简拼
	public String completeSpell = "";//全拼
}
