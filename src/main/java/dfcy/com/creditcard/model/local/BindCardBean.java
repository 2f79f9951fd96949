package dfcy.com.creditcard.model.local;

/**
 * The bank-card edit request (id, province, city, bank, branch, card, type, default, signature):
 * the fields of BindCardBeanNew without the holder's identity, which Gson leaves out while unset.
 */
public class BindCardBean extends BindCardBeanNew {
}
