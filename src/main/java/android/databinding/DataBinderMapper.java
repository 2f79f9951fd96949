/*
 * Maps layout resource ids and layout key strings to the binding types imported above, and maps
 * small integer ids to binding variable names. getDataBinder takes a view that has already been
 * inflated, plus the R.layout id it came from, and passes both to that layout's binding class
 * together with the optional DataBindingComponent. An id with no case gives null. getLayoutId
 * turns a key of the form "layout/<resource name>_0" back into an R.layout id, and gives 0 for a
 * null or unknown key. convertBrIdToString indexes the fixed name table in InnerBrLookup. The
 * class holds no instance state, so calls can come in any order and from any number of callers.
 */
package android.databinding;

import android.view.View;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.databinding.ActivityAboutUsBinding;
import dfcy.com.creditcard.databinding.ActivityAddAddressBinding;
import dfcy.com.creditcard.databinding.ActivityAddOilcardBinding;
import dfcy.com.creditcard.databinding.ActivityAdvertisingBinding;
import dfcy.com.creditcard.databinding.ActivityApplyBrokerBinding;
import dfcy.com.creditcard.databinding.ActivityApplyLoanBinding;
import dfcy.com.creditcard.databinding.ActivityApplyPlannerFailBinding;
import dfcy.com.creditcard.databinding.ActivityApplyPlannerLoadingBinding;
import dfcy.com.creditcard.databinding.ActivityApplyPlannerSuccessBinding;
import dfcy.com.creditcard.databinding.ActivityBalanceDetailBinding;
import dfcy.com.creditcard.databinding.ActivityBaseBinding;
import dfcy.com.creditcard.databinding.ActivityBillDetailBinding;
import dfcy.com.creditcard.databinding.ActivityBillDetailsBinding;
import dfcy.com.creditcard.databinding.ActivityBillDetailsNewBinding;
import dfcy.com.creditcard.databinding.ActivityBindBankBinding;
import dfcy.com.creditcard.databinding.ActivityBindBankNewBinding;
import dfcy.com.creditcard.databinding.ActivityBindCreditBinding;
import dfcy.com.creditcard.databinding.ActivityBindPhoneBinding;
import dfcy.com.creditcard.databinding.ActivityBindSuccessBinding;
import dfcy.com.creditcard.databinding.ActivityBorrowSuccesBinding;
import dfcy.com.creditcard.databinding.ActivityBorrowingBinding;
import dfcy.com.creditcard.databinding.ActivityBorrowingCenterBinding;
import dfcy.com.creditcard.databinding.ActivityBorrowingDetailBinding;
import dfcy.com.creditcard.databinding.ActivityBussinessCommentBinding;
import dfcy.com.creditcard.databinding.ActivityBussinessCommentListBinding;
import dfcy.com.creditcard.databinding.ActivityBussinessDetail2Binding;
import dfcy.com.creditcard.databinding.ActivityBussinessDetailBinding;
import dfcy.com.creditcard.databinding.ActivityBussinessDetailNewBinding;
import dfcy.com.creditcard.databinding.ActivityBussinessListBinding;
import dfcy.com.creditcard.databinding.ActivityCardNobillBinding;
import dfcy.com.creditcard.databinding.ActivityCodeLoginBinding;
import dfcy.com.creditcard.databinding.ActivityCompleteInfoBinding;
import dfcy.com.creditcard.databinding.ActivityConfirmLoanBinding;
import dfcy.com.creditcard.databinding.ActivityCreditAuthenticaBinding;
import dfcy.com.creditcard.databinding.ActivityCreditCenterBinding;
import dfcy.com.creditcard.databinding.ActivityCreditDepositBinding;
import dfcy.com.creditcard.databinding.ActivityCreditRegisterSuccBinding;
import dfcy.com.creditcard.databinding.ActivityCreditUploadCertificateBinding;
import dfcy.com.creditcard.databinding.ActivityDatabindListBinding;
import dfcy.com.creditcard.databinding.ActivityDepositListBinding;
import dfcy.com.creditcard.databinding.ActivityFeedbackBinding;
import dfcy.com.creditcard.databinding.ActivityFindPwdBinding;
import dfcy.com.creditcard.databinding.ActivityFingerSetBinding;
import dfcy.com.creditcard.databinding.ActivityForecastBinding;
import dfcy.com.creditcard.databinding.ActivityGestureLoginBinding;
import dfcy.com.creditcard.databinding.ActivityIdentifyCodeJhBinding;
import dfcy.com.creditcard.databinding.ActivityIdentifySuccessBinding;
import dfcy.com.creditcard.databinding.ActivityIdentiryfailBinding;
import dfcy.com.creditcard.databinding.ActivityIdentiryfirstBinding;
import dfcy.com.creditcard.databinding.ActivityIdentiryfourBinding;
import dfcy.com.creditcard.databinding.ActivityIdentirythirdBinding;
import dfcy.com.creditcard.databinding.ActivityIdentityUploadCertificateBinding;
import dfcy.com.creditcard.databinding.ActivityIdentitysecBinding;
import dfcy.com.creditcard.databinding.ActivityIdentitysecNewBinding;
import dfcy.com.creditcard.databinding.ActivityImportBillsBinding;
import dfcy.com.creditcard.databinding.ActivityIncomeMoneyBinding;
import dfcy.com.creditcard.databinding.ActivityIndexMainBinding;
import dfcy.com.creditcard.databinding.ActivityInviteDetailBinding;
import dfcy.com.creditcard.databinding.ActivityInviteFriendsBinding;
import dfcy.com.creditcard.databinding.ActivityListBanksBinding;
import dfcy.com.creditcard.databinding.ActivityLoadBillFailBinding;
import dfcy.com.creditcard.databinding.ActivityLoadingBillBinding;
import dfcy.com.creditcard.databinding.ActivityLoanDetailBinding;
import dfcy.com.creditcard.databinding.ActivityLuckyDetailBinding;
import dfcy.com.creditcard.databinding.ActivityMainBinding;
import dfcy.com.creditcard.databinding.ActivityMessageAllBinding;
import dfcy.com.creditcard.databinding.ActivityMessageRemindBinding;
import dfcy.com.creditcard.databinding.ActivityModifyPhoneBinding;
import dfcy.com.creditcard.databinding.ActivityModifyPwdBinding;
import dfcy.com.creditcard.databinding.ActivityMyAddressBinding;
import dfcy.com.creditcard.databinding.ActivityMyBankcardNoBinding;
import dfcy.com.creditcard.databinding.ActivityMyChangeBinding;
import dfcy.com.creditcard.databinding.ActivityMyExtendBinding;
import dfcy.com.creditcard.databinding.ActivityMyExtendNewBinding;
import dfcy.com.creditcard.databinding.ActivityMyLoanBinding;
import dfcy.com.creditcard.databinding.ActivityMyLoanNoBinding;
import dfcy.com.creditcard.databinding.ActivityMyLuckyBinding;
import dfcy.com.creditcard.databinding.ActivityMyShareBinding;
import dfcy.com.creditcard.databinding.ActivityMyfocusListBinding;
import dfcy.com.creditcard.databinding.ActivityMyoilListBinding;
import dfcy.com.creditcard.databinding.ActivityNoticeBinding;
import dfcy.com.creditcard.databinding.ActivityOilChangeBinding;
import dfcy.com.creditcard.databinding.ActivityOilcardDetailBinding;
import dfcy.com.creditcard.databinding.ActivityOnekeyConfirmBinding;
import dfcy.com.creditcard.databinding.ActivityOnekeyRepaymentBinding;
import dfcy.com.creditcard.databinding.ActivityOnekeySuccBinding;
import dfcy.com.creditcard.databinding.ActivityOrderListBinding;
import dfcy.com.creditcard.databinding.ActivityOrderListDetailBinding;
import dfcy.com.creditcard.databinding.ActivityOrderSuccessBinding;
import dfcy.com.creditcard.databinding.ActivityPatternPwdBinding;
import dfcy.com.creditcard.databinding.ActivityPersonInfoBinding;
import dfcy.com.creditcard.databinding.ActivityPhoneAuthBinding;
import dfcy.com.creditcard.databinding.ActivityPlannerDetailBinding;
import dfcy.com.creditcard.databinding.ActivityProgressQueryBinding;
import dfcy.com.creditcard.databinding.ActivityPromoteBinding;
import dfcy.com.creditcard.databinding.ActivityProxyDetailBinding;
import dfcy.com.creditcard.databinding.ActivityPwdLoginBinding;
import dfcy.com.creditcard.databinding.ActivityRankingBinding;
import dfcy.com.creditcard.databinding.ActivityRegisterBinding;
import dfcy.com.creditcard.databinding.ActivityRepayDetailBinding;
import dfcy.com.creditcard.databinding.ActivityRepayStatusBinding;
import dfcy.com.creditcard.databinding.ActivityRepayStatusFailBinding;
import dfcy.com.creditcard.databinding.ActivityRepaymentBinding;
import dfcy.com.creditcard.databinding.ActivityRepaymentListBinding;
import dfcy.com.creditcard.databinding.ActivityRepaymentOrderBinding;
import dfcy.com.creditcard.databinding.ActivitySearchCardLifeBinding;
import dfcy.com.creditcard.databinding.ActivitySearchResultBinding;
import dfcy.com.creditcard.databinding.ActivitySeleBankBinding;
import dfcy.com.creditcard.databinding.ActivitySetPwdBinding;
import dfcy.com.creditcard.databinding.ActivitySetPwdNewBinding;
import dfcy.com.creditcard.databinding.ActivityShowbankListBinding;
import dfcy.com.creditcard.databinding.ActivityShowidenticaBinding;
import dfcy.com.creditcard.databinding.ActivityShowidentityAuthBinding;
import dfcy.com.creditcard.databinding.ActivitySpeedCardBinding;
import dfcy.com.creditcard.databinding.ActivitySplashBinding;
import dfcy.com.creditcard.databinding.ActivitySplashViewpagerBinding;
import dfcy.com.creditcard.databinding.ActivitySureInfoBinding;
import dfcy.com.creditcard.databinding.ActivitySystemSettingBinding;
import dfcy.com.creditcard.databinding.ActivityUpdatenicknameBinding;
import dfcy.com.creditcard.databinding.ActivityViewpagercoorBinding;
import dfcy.com.creditcard.databinding.ActivityWebviewBinding;
import dfcy.com.creditcard.databinding.ActivityWithDrawBinding;
import dfcy.com.creditcard.databinding.ActivityWithDrawSuccessBinding;
import dfcy.com.creditcard.databinding.ActivityWithdrawDetailBinding;
import dfcy.com.creditcard.databinding.CommonTitleBlackBinding;
import dfcy.com.creditcard.databinding.CommonTitleBlueBinding;
import dfcy.com.creditcard.databinding.CommonTitleViewBinding;
import dfcy.com.creditcard.databinding.CommonWebviewBinding;
import dfcy.com.creditcard.databinding.FragmentBaseBinding;
import dfcy.com.creditcard.databinding.FragmentCreditCardBinding;
import dfcy.com.creditcard.databinding.FragmentHomeChannelBinding;
import dfcy.com.creditcard.databinding.FragmentMyCenterBinding;
import dfcy.com.creditcard.databinding.FragmentOptionalBinding;
import dfcy.com.creditcard.databinding.FragmentShowbankListBinding;
import dfcy.com.creditcard.databinding.FragmentShowcreditListBinding;
import dfcy.com.creditcard.databinding.ItemBillBinding;
import dfcy.com.creditcard.databinding.LayoutMyExtendBinding;
import dfcy.com.creditcard.databinding.LayoutNoExtendBinding;
import dfcy.com.creditcard.databinding.LayoutUpdateVersionBinding;
import dfcy.com.creditcard.databinding.ListItemBinding;
import dfcy.com.creditcard.databinding.SelectCityBinding;

/**
 * Package-private, so only code in android.databinding can reach it. It has no instance fields.
 * One instance gives the same answer as any other, and concurrent calls share nothing but the
 * static name table in the nested holder.
 */
class DataBinderMapper {
    /**
     * A compile-time constant. Any code in the package that reads it gets 21 copied in when that
     * code is compiled, so changing the value here also means recompiling those readers.
     */
    final static int TARGET_MIN_SDK = 21;
    /**
     * Nothing to set up, because every method below works only from its arguments and from static
     * data.
     */
    public DataBinderMapper() {
    }
    /**
     * Resolves the binding for a layout whose content has one root view. layoutId selects a case,
     * and the chosen class's static bind receives view and bindingComponent exactly as given; this
     * method inspects neither of them. The id must be the R.layout value of the layout the view
     * was inflated from, because each binding type belongs to one layout. An id that is not listed
     * falls through to the null at the end. That includes the 0 that getLayoutId reports for an
     * unknown key, since 0 is never a valid Android resource id.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // R.layout fields are used as case labels, so they must be compile-time constants and
        // pairwise distinct. Two layouts with the same id would fail to compile rather than one
        // winning silently. There is no default branch, and every case ends in a return, so no
        // case falls through into the next.
        switch(layoutId) {
            // The braces around each case only scope its block. The return hands the new binding
            // straight back to the caller and nothing is cached, so a second call with the same
            // view and id calls bind again.
            case R.layout.activity_about_us: {
                return ActivityAboutUsBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_add_address: {
                return ActivityAddAddressBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_add_oilcard: {
                return ActivityAddOilcardBinding.bind(view, bindingComponent);
            }
            // The case compiles only if both the R.layout field and the imported binding class
            // exist under exactly these names. Removing a layout resource therefore means deleting
            // its case and its import together.
            case R.layout.activity_advertising: {
                return ActivityAdvertisingBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_apply_broker: {
                return ActivityApplyBrokerBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_apply_loan: {
                return ActivityApplyLoanBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_apply_planner_fail: {
                return ActivityApplyPlannerFailBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_apply_planner_loading: {
                return ActivityApplyPlannerLoadingBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_apply_planner_success: {
                return ActivityApplyPlannerSuccessBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_balance_detail: {
                return ActivityBalanceDetailBinding.bind(view, bindingComponent);
            }
            // activity_base, and fragment_base further down, are separate resources with separate
            // binding classes. Each is matched by its own id, with no shared handling between
            // them.
            case R.layout.activity_base: {
                return ActivityBaseBinding.bind(view, bindingComponent);
            }
            // activity_bill_detail, activity_bill_details and activity_bill_details_new are three
            // different layouts whose binding class names differ only slightly. A case edited to
            // call the wrong one would hand back another layout's class for this view.
            case R.layout.activity_bill_detail: {
                return ActivityBillDetailBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_bill_details: {
                return ActivityBillDetailsBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_bill_details_new: {
                return ActivityBillDetailsNewBinding.bind(view, bindingComponent);
            }
            // The plain and _new layouts, here and in several places below, each get their own
            // case and their own binding type. The suffix is part of the resource name, so the two
            // are unrelated ids as far as this switch is concerned.
            case R.layout.activity_bind_bank: {
                return ActivityBindBankBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_bind_bank_new: {
                return ActivityBindBankNewBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_bind_credit: {
                return ActivityBindCreditBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_bind_phone: {
                return ActivityBindPhoneBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_bind_success: {
                return ActivityBindSuccessBinding.bind(view, bindingComponent);
            }
            // Resource and class names are used with their spelling exactly as they stand.
            // Correcting the spelling of a layout file renames both its R.layout field and its
            // binding class, so this case and its import would both have to change.
            case R.layout.activity_borrow_succes: {
                return ActivityBorrowSuccesBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_borrowing: {
                return ActivityBorrowingBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_borrowing_center: {
                return ActivityBorrowingCenterBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_borrowing_detail: {
                return ActivityBorrowingDetailBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_bussiness_comment: {
                return ActivityBussinessCommentBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_bussiness_comment_list: {
                return ActivityBussinessCommentListBinding.bind(view, bindingComponent);
            }
            // activity_bussiness_detail, activity_bussiness_detail2 and
            // activity_bussiness_detail_new each have their own id. The position of a case within
            // the switch does not matter, because the jump goes straight to the matching label.
            case R.layout.activity_bussiness_detail: {
                return ActivityBussinessDetailBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_bussiness_detail2: {
                return ActivityBussinessDetail2Binding.bind(view, bindingComponent);
            }
            case R.layout.activity_bussiness_detail_new: {
                return ActivityBussinessDetailNewBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_bussiness_list: {
                return ActivityBussinessListBinding.bind(view, bindingComponent);
            }
            // The case for activity_card_nobill returns only its own binding type. The caller
            // receives it typed as ViewDataBinding and must cast it to ActivityCardNobillBinding
            // to reach that layout's fields.
            case R.layout.activity_card_nobill: {
                return ActivityCardNobillBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_code_login: {
                return ActivityCodeLoginBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_complete_info: {
                return ActivityCompleteInfoBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_confirm_loan: {
                return ActivityConfirmLoanBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_credit_authentica: {
                return ActivityCreditAuthenticaBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_credit_center: {
                return ActivityCreditCenterBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_credit_deposit: {
                return ActivityCreditDepositBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_credit_register_succ: {
                return ActivityCreditRegisterSuccBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_credit_upload_certificate: {
                return ActivityCreditUploadCertificateBinding.bind(view, bindingComponent);
            }
            // This case works like the others: the view is whatever root the caller inflated from
            // activity_databind_list. Passing a view from another layout together with this id
            // asks that layout's bind to work on the wrong tree.
            case R.layout.activity_databind_list: {
                return ActivityDatabindListBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_deposit_list: {
                return ActivityDepositListBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_feedback: {
                return ActivityFeedbackBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_find_pwd: {
                return ActivityFindPwdBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_finger_set: {
                return ActivityFingerSetBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_forecast: {
                return ActivityForecastBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_gesture_login: {
                return ActivityGestureLoginBinding.bind(view, bindingComponent);
            }
            // A layout with a suffix such as _jh is still looked up by its full resource id. No
            // case inspects the name, only the integer constant it compiled to.
            case R.layout.activity_identify_code_jh: {
                return ActivityIdentifyCodeJhBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_identify_success: {
                return ActivityIdentifySuccessBinding.bind(view, bindingComponent);
            }
            // The identiry* layouts, like the rest, each map to one binding class. Four of them
            // appear here in alphabetical order of resource name, and that order has no effect on
            // lookup.
            case R.layout.activity_identiryfail: {
                return ActivityIdentiryfailBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_identiryfirst: {
                return ActivityIdentiryfirstBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_identiryfour: {
                return ActivityIdentiryfourBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_identirythird: {
                return ActivityIdentirythirdBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_identity_upload_certificate: {
                return ActivityIdentityUploadCertificateBinding.bind(view, bindingComponent);
            }
            // activity_identitysec and activity_identitysec_new are distinct ids. A view inflated
            // from the _new layout must come with R.layout.activity_identitysec_new, or it is
            // handed to the older layout's binding class.
            case R.layout.activity_identitysec: {
                return ActivityIdentitysecBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_identitysec_new: {
                return ActivityIdentitysecNewBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_import_bills: {
                return ActivityImportBillsBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_income_money: {
                return ActivityIncomeMoneyBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_index_main: {
                return ActivityIndexMainBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_invite_detail: {
                return ActivityInviteDetailBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_invite_friends: {
                return ActivityInviteFriendsBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_list_banks: {
                return ActivityListBanksBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_load_bill_fail: {
                return ActivityLoadBillFailBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_loading_bill: {
                return ActivityLoadingBillBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_loan_detail: {
                return ActivityLoanDetailBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_lucky_detail: {
                return ActivityLuckyDetailBinding.bind(view, bindingComponent);
            }
            // activity_main gets no special treatment. Like every layout here, it is bound only
            // when its exact id is passed.
            case R.layout.activity_main: {
                return ActivityMainBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_message_all: {
                return ActivityMessageAllBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_message_remind: {
                return ActivityMessageRemindBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_modify_phone: {
                return ActivityModifyPhoneBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_modify_pwd: {
                return ActivityModifyPwdBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_my_address: {
                return ActivityMyAddressBinding.bind(view, bindingComponent);
            }
            // activity_my_bankcard_no, and activity_my_loan_no a little further down, end in _no
            // as part of the resource name. They are separate layouts from any similarly named
            // ones without that ending.
            case R.layout.activity_my_bankcard_no: {
                return ActivityMyBankcardNoBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_my_change: {
                return ActivityMyChangeBinding.bind(view, bindingComponent);
            }
            // activity_my_extend and activity_my_extend_new are activity layouts.
            // layout_my_extend, near the end of the switch, is a third, separate resource with its
            // own binding class despite the similar name.
            case R.layout.activity_my_extend: {
                return ActivityMyExtendBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_my_extend_new: {
                return ActivityMyExtendNewBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_my_loan: {
                return ActivityMyLoanBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_my_loan_no: {
                return ActivityMyLoanNoBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_my_lucky: {
                return ActivityMyLuckyBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_my_share: {
                return ActivityMyShareBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_myfocus_list: {
                return ActivityMyfocusListBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_myoil_list: {
                return ActivityMyoilListBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_notice: {
                return ActivityNoticeBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_oil_change: {
                return ActivityOilChangeBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_oilcard_detail: {
                return ActivityOilcardDetailBinding.bind(view, bindingComponent);
            }
            // The three activity_onekey_* layouts are consecutive here only because the cases are
            // in alphabetical order. Each returns its own binding, and nothing links one to the
            // next.
            case R.layout.activity_onekey_confirm: {
                return ActivityOnekeyConfirmBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_onekey_repayment: {
                return ActivityOnekeyRepaymentBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_onekey_succ: {
                return ActivityOnekeySuccBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_order_list: {
                return ActivityOrderListBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_order_list_detail: {
                return ActivityOrderListDetailBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_order_success: {
                return ActivityOrderSuccessBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_pattern_pwd: {
                return ActivityPatternPwdBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_person_info: {
                return ActivityPersonInfoBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_phone_auth: {
                return ActivityPhoneAuthBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_planner_detail: {
                return ActivityPlannerDetailBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_progress_query: {
                return ActivityProgressQueryBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_promote: {
                return ActivityPromoteBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_proxy_detail: {
                return ActivityProxyDetailBinding.bind(view, bindingComponent);
            }
            // Login screens such as activity_pwd_login, activity_code_login and
            // activity_gesture_login are each bound by their own class. The method does not group
            // related layouts.
            case R.layout.activity_pwd_login: {
                return ActivityPwdLoginBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_ranking: {
                return ActivityRankingBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_register: {
                return ActivityRegisterBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_repay_detail: {
                return ActivityRepayDetailBinding.bind(view, bindingComponent);
            }
            // activity_repay_status and activity_repay_status_fail are separate ids with separate
            // binding types. Choosing between them is the caller's job, made when it picks which
            // layout to inflate.
            case R.layout.activity_repay_status: {
                return ActivityRepayStatusBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_repay_status_fail: {
                return ActivityRepayStatusFailBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_repayment: {
                return ActivityRepaymentBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_repayment_list: {
                return ActivityRepaymentListBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_repayment_order: {
                return ActivityRepaymentOrderBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_search_card_life: {
                return ActivitySearchCardLifeBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_search_result: {
                return ActivitySearchResultBinding.bind(view, bindingComponent);
            }
            // The abbreviated name activity_sele_bank is used as it stands, in the R field, in the
            // binding class and in the key that getLayoutId accepts for it.
            case R.layout.activity_sele_bank: {
                return ActivitySeleBankBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_set_pwd: {
                return ActivitySetPwdBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_set_pwd_new: {
                return ActivitySetPwdNewBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_showbank_list: {
                return ActivityShowbankListBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_showidentica: {
                return ActivityShowidenticaBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_showidentity_auth: {
                return ActivityShowidentityAuthBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_speed_card: {
                return ActivitySpeedCardBinding.bind(view, bindingComponent);
            }
            // activity_splash and activity_splash_viewpager are separate resources. The longer
            // name is not a variant of the shorter one as far as this lookup goes.
            case R.layout.activity_splash: {
                return ActivitySplashBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_splash_viewpager: {
                return ActivitySplashViewpagerBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_sure_info: {
                return ActivitySureInfoBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_system_setting: {
                return ActivitySystemSettingBinding.bind(view, bindingComponent);
            }
            // Every case passes bindingComponent on unchanged. Whatever the binding class does
            // with a null component is decided in that class, not here.
            case R.layout.activity_updatenickname: {
                return ActivityUpdatenicknameBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_viewpagercoor: {
                return ActivityViewpagercoorBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_webview: {
                return ActivityWebviewBinding.bind(view, bindingComponent);
            }
            // activity_with_draw and activity_withdraw_detail are spelled differently and are
            // separate resources. Each needs its own exact id.
            case R.layout.activity_with_draw: {
                return ActivityWithDrawBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_with_draw_success: {
                return ActivityWithDrawSuccessBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_withdraw_detail: {
                return ActivityWithdrawDetailBinding.bind(view, bindingComponent);
            }
            // The common_* layouts below are bound the same way as full screens. A caller that
            // inflated common_title_black passes that id and gets CommonTitleBlackBinding back.
            case R.layout.common_title_black: {
                return CommonTitleBlackBinding.bind(view, bindingComponent);
            }
            case R.layout.common_title_blue: {
                return CommonTitleBlueBinding.bind(view, bindingComponent);
            }
            case R.layout.common_title_view: {
                return CommonTitleViewBinding.bind(view, bindingComponent);
            }
            case R.layout.common_webview: {
                return CommonWebviewBinding.bind(view, bindingComponent);
            }
            // Fragment layouts are resolved by the same switch as activity layouts. Nothing in
            // this method depends on whether an activity or a fragment inflated the view.
            case R.layout.fragment_base: {
                return FragmentBaseBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_credit_card: {
                return FragmentCreditCardBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_home_channel: {
                return FragmentHomeChannelBinding.bind(view, bindingComponent);
            }
            // fragment_my_center follows the same one-id-to-one-class rule. The method keeps no
            // link between a fragment's binding and any activity binding it was created alongside.
            case R.layout.fragment_my_center: {
                return FragmentMyCenterBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_optional: {
                return FragmentOptionalBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_showbank_list: {
                return FragmentShowbankListBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_showcredit_list: {
                return FragmentShowcreditListBinding.bind(view, bindingComponent);
            }
            // item_bill and list_item are looked up like any other layout. There is no batch path,
            // so each inflated row needs its own call and gets its own new binding.
            case R.layout.item_bill: {
                return ItemBillBinding.bind(view, bindingComponent);
            }
            // layout_my_extend and layout_no_extend are separate resources. Each returns its own
            // binding type, even though both names end in extend.
            case R.layout.layout_my_extend: {
                return LayoutMyExtendBinding.bind(view, bindingComponent);
            }
            case R.layout.layout_no_extend: {
                return LayoutNoExtendBinding.bind(view, bindingComponent);
            }
            case R.layout.layout_update_version: {
                return LayoutUpdateVersionBinding.bind(view, bindingComponent);
            }
            case R.layout.list_item: {
                return ListItemBinding.bind(view, bindingComponent);
            }
            // The final case. Adding a layout takes an import, a case here, and a matching key
            // case in getLayoutId, so that a key and an id lead to the same binding.
            case R.layout.select_city: {
                return SelectCityBinding.bind(view, bindingComponent);
            }
        }
        // Reached for any layoutId without a case, including layouts that have no binding class
        // here. Callers must expect null rather than an exception.
        return null;
    }
    /**
     * Variant for a layout whose content is several sibling root views passed as an array. No
     * layout id has a case here, so every call returns null whatever the views or id.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }
    /**
     * Reverse lookup from a key string to an R.layout id. Keys take the form "layout/<resource
     * name>_0", and only that exact text is recognised. The result is 0 for a null key or any text
     * not listed, so callers can test for 0 before passing the id to getDataBinder.
     */
    int getLayoutId(String key) {
        // Checked first because calling hashCode on a null key would throw a NullPointerException.
        // Null gets the same 0 as an unknown key, so callers need only one not-found check.
        if (key == null) {
            return 0;
        }
        // The hash is computed once and only narrows the search to one case. It never decides the
        // result alone, because the equals test inside the case always has the last word.
        final int code = key.hashCode();
        // Switching on the int hash jumps straight to one candidate instead of comparing the key
        // with each listed string in turn. The cost stays one hash plus at most one equals per
        // call.
        switch(code) {
            // A matching hash is not enough on its own, because different strings can share a
            // hash, so equals confirms the exact key. If the hash matches but the text differs,
            // break leaves the switch and the method ends with 0.
            case -2133137927: {
                if(key.equals("layout/activity_gesture_login_0")) {
                    return R.layout.activity_gesture_login;
                }
                break;
            }
            // Case labels are listed in ascending numeric order from the most negative. That order
            // only helps reading, because a switch jumps to the matching label wherever it sits.
            case -2049090659: {
                if(key.equals("layout/fragment_credit_card_0")) {
                    return R.layout.fragment_credit_card;
                }
                break;
            }
            case -2014591959: {
                if(key.equals("layout/activity_onekey_repayment_0")) {
                    return R.layout.activity_onekey_repayment;
                }
                break;
            }
            case -2006046491: {
                if(key.equals("layout/activity_bind_bank_new_0")) {
                    return R.layout.activity_bind_bank_new;
                }
                break;
            }
            // "layout/activity_set_pwd_0" and "layout/activity_set_pwd_new_0" have separate cases.
            // equals compares the whole string, so a shared prefix never lets one key reach the
            // other layout's id.
            case -1993368730: {
                if(key.equals("layout/activity_set_pwd_0")) {
                    return R.layout.activity_set_pwd;
                }
                break;
            }
            case -1983880615: {
                if(key.equals("layout/activity_my_loan_no_0")) {
                    return R.layout.activity_my_loan_no;
                }
                break;
            }
            case -1977069604: {
                if(key.equals("layout/activity_add_address_0")) {
                    return R.layout.activity_add_address;
                }
                break;
            }
            case -1927651566: {
                if(key.equals("layout/activity_list_banks_0")) {
                    return R.layout.activity_list_banks;
                }
                break;
            }
            case -1925072528: {
                if(key.equals("layout/activity_search_card_life_0")) {
                    return R.layout.activity_search_card_life;
                }
                break;
            }
            case -1844403408: {
                if(key.equals("layout/activity_credit_authentica_0")) {
                    return R.layout.activity_credit_authentica;
                }
                break;
            }
            case -1825569448: {
                if(key.equals("layout/activity_order_success_0")) {
                    return R.layout.activity_order_success;
                }
                break;
            }
            case -1799291397: {
                if(key.equals("layout/fragment_optional_0")) {
                    return R.layout.fragment_optional;
                }
                break;
            }
            // Short keys follow the same rule: the "layout/" prefix and the "_0" ending are part
            // of the text. "item_bill" alone, or "layout/item_bill" without the ending, returns 0.
            case -1796167361: {
                if(key.equals("layout/item_bill_0")) {
                    return R.layout.item_bill;
                }
                break;
            }
            case -1783139714: {
                if(key.equals("layout/fragment_home_channel_0")) {
                    return R.layout.fragment_home_channel;
                }
                break;
            }
            // This label and the previous one are numerically close, but nothing depends on that.
            // Each label stands alone, and only its own key string is compared.
            case -1783029409: {
                if(key.equals("layout/activity_bussiness_detail_0")) {
                    return R.layout.activity_bussiness_detail;
                }
                break;
            }
            case -1716625801: {
                if(key.equals("layout/activity_repay_detail_0")) {
                    return R.layout.activity_repay_detail;
                }
                break;
            }
            case -1657351851: {
                if(key.equals("layout/activity_phone_auth_0")) {
                    return R.layout.activity_phone_auth;
                }
                break;
            }
            // Keys must match the resource name character for character, odd spellings included.
            // equals is case-sensitive, so "Layout/activity_identirythird_0", or the name with one
            // letter changed, returns 0.
            case -1650571027: {
                if(key.equals("layout/activity_identirythird_0")) {
                    return R.layout.activity_identirythird;
                }
                break;
            }
            case -1602428038: {
                if(key.equals("layout/common_title_black_0")) {
                    return R.layout.common_title_black;
                }
                break;
            }
            case -1593883061: {
                if(key.equals("layout/activity_confirm_loan_0")) {
                    return R.layout.activity_confirm_loan;
                }
                break;
            }
            case -1575114559: {
                if(key.equals("layout/common_title_blue_0")) {
                    return R.layout.common_title_blue;
                }
                break;
            }
            // The longest keys work the same as the short ones. Length has no effect on lookup
            // cost beyond the one hashCode and one equals, both linear in the key length.
            case -1554693659: {
                if(key.equals("layout/activity_credit_upload_certificate_0")) {
                    return R.layout.activity_credit_upload_certificate;
                }
                break;
            }
            case -1550474620: {
                if(key.equals("layout/activity_lucky_detail_0")) {
                    return R.layout.activity_lucky_detail;
                }
                break;
            }
            case -1536322156: {
                if(key.equals("layout/activity_credit_register_succ_0")) {
                    return R.layout.activity_credit_register_succ;
                }
                break;
            }
            case -1485539865: {
                if(key.equals("layout/activity_with_draw_success_0")) {
                    return R.layout.activity_with_draw_success;
                }
                break;
            }
            case -1468081957: {
                if(key.equals("layout/activity_deposit_list_0")) {
                    return R.layout.activity_deposit_list;
                }
                break;
            }
            case -1451741895: {
                if(key.equals("layout/activity_oil_change_0")) {
                    return R.layout.activity_oil_change;
                }
                break;
            }
            case -1442663976: {
                if(key.equals("layout/activity_repay_status_0")) {
                    return R.layout.activity_repay_status;
                }
                break;
            }
            case -1441913391: {
                if(key.equals("layout/activity_my_lucky_0")) {
                    return R.layout.activity_my_lucky;
                }
                break;
            }
            case -1411032223: {
                if(key.equals("layout/activity_credit_center_0")) {
                    return R.layout.activity_credit_center;
                }
                break;
            }
            // "layout/activity_identitysec_new_0" here and "layout/activity_identitysec_0" further
            // down fall under different hash labels. A key for one never returns the other's id.
            case -1345292870: {
                if(key.equals("layout/activity_identitysec_new_0")) {
                    return R.layout.activity_identitysec_new;
                }
                break;
            }
            case -1331701767: {
                if(key.equals("layout/activity_repayment_0")) {
                    return R.layout.activity_repayment;
                }
                break;
            }
            case -1325310118: {
                if(key.equals("layout/activity_search_result_0")) {
                    return R.layout.activity_search_result;
                }
                break;
            }
            // The key for fragment_base uses the same "layout/" prefix as the activity keys. The
            // prefix names the resource type, not whether an activity or a fragment uses the
            // layout.
            case -1300519380: {
                if(key.equals("layout/fragment_base_0")) {
                    return R.layout.fragment_base;
                }
                break;
            }
            case -1291806950: {
                if(key.equals("layout/activity_identiryfail_0")) {
                    return R.layout.activity_identiryfail;
                }
                break;
            }
            case -1278514398: {
                if(key.equals("layout/activity_identiryfour_0")) {
                    return R.layout.activity_identiryfour;
                }
                break;
            }
            case -1247593068: {
                if(key.equals("layout/activity_pattern_pwd_0")) {
                    return R.layout.activity_pattern_pwd;
                }
                break;
            }
            case -1154272882: {
                if(key.equals("layout/activity_onekey_succ_0")) {
                    return R.layout.activity_onekey_succ;
                }
                break;
            }
            case -1153734666: {
                if(key.equals("layout/activity_identiryfirst_0")) {
                    return R.layout.activity_identiryfirst;
                }
                break;
            }
            case -1114771377: {
                if(key.equals("layout/activity_bill_detail_0")) {
                    return R.layout.activity_bill_detail;
                }
                break;
            }
            case -1103601283: {
                if(key.equals("layout/activity_my_bankcard_no_0")) {
                    return R.layout.activity_my_bankcard_no;
                }
                break;
            }
            case -1080736378: {
                if(key.equals("layout/activity_loan_detail_0")) {
                    return R.layout.activity_loan_detail;
                }
                break;
            }
            case -1058842032: {
                if(key.equals("layout/activity_balance_detail_0")) {
                    return R.layout.activity_balance_detail;
                }
                break;
            }
            case -1017600435: {
                if(key.equals("layout/activity_invite_detail_0")) {
                    return R.layout.activity_invite_detail;
                }
                break;
            }
            case -1005761460: {
                if(key.equals("layout/common_title_view_0")) {
                    return R.layout.common_title_view;
                }
                break;
            }
            case -955235948: {
                if(key.equals("layout/activity_credit_deposit_0")) {
                    return R.layout.activity_credit_deposit;
                }
                break;
            }
            case -951010737: {
                if(key.equals("layout/fragment_my_center_0")) {
                    return R.layout.fragment_my_center;
                }
                break;
            }
            case -878088903: {
                if(key.equals("layout/activity_load_bill_fail_0")) {
                    return R.layout.activity_load_bill_fail;
                }
                break;
            }
            case -863210168: {
                if(key.equals("layout/activity_finger_set_0")) {
                    return R.layout.activity_finger_set;
                }
                break;
            }
            case -860618595: {
                if(key.equals("layout/activity_apply_loan_0")) {
                    return R.layout.activity_apply_loan;
                }
                break;
            }
            // The key "layout/layout_my_extend_0" contains "layout" twice, once as the prefix and
            // once as the start of the resource name. Dropping either one breaks the equals and
            // gives 0.
            case -813474066: {
                if(key.equals("layout/layout_my_extend_0")) {
                    return R.layout.layout_my_extend;
                }
                break;
            }
            case -801815100: {
                if(key.equals("layout/activity_bind_bank_0")) {
                    return R.layout.activity_bind_bank;
                }
                break;
            }
            case -799873024: {
                if(key.equals("layout/activity_identity_upload_certificate_0")) {
                    return R.layout.activity_identity_upload_certificate;
                }
                break;
            }
            case -772429146: {
                if(key.equals("layout/activity_repayment_list_0")) {
                    return R.layout.activity_repayment_list;
                }
                break;
            }
            // Each case can only ever return the id named in its own body. Once a key has matched
            // a case, no further search is made.
            case -739838624: {
                if(key.equals("layout/list_item_0")) {
                    return R.layout.list_item;
                }
                break;
            }
            case -734817494: {
                if(key.equals("layout/activity_showbank_list_0")) {
                    return R.layout.activity_showbank_list;
                }
                break;
            }
            case -672775461: {
                if(key.equals("layout/activity_invite_friends_0")) {
                    return R.layout.activity_invite_friends;
                }
                break;
            }
            case -659581149: {
                if(key.equals("layout/layout_update_version_0")) {
                    return R.layout.layout_update_version;
                }
                break;
            }
            case -655500194: {
                if(key.equals("layout/activity_person_info_0")) {
                    return R.layout.activity_person_info;
                }
                break;
            }
            case -645290375: {
                if(key.equals("layout/layout_no_extend_0")) {
                    return R.layout.layout_no_extend;
                }
                break;
            }
            case -620520913: {
                if(key.equals("layout/activity_message_all_0")) {
                    return R.layout.activity_message_all;
                }
                break;
            }
            case -459973019: {
                if(key.equals("layout/activity_modify_phone_0")) {
                    return R.layout.activity_modify_phone;
                }
                break;
            }
            case -419667009: {
                if(key.equals("layout/activity_borrowing_detail_0")) {
                    return R.layout.activity_borrowing_detail;
                }
                break;
            }
            case -410806054: {
                if(key.equals("layout/select_city_0")) {
                    return R.layout.select_city;
                }
                break;
            }
            case -350961920: {
                if(key.equals("layout/activity_bussiness_detail_new_0")) {
                    return R.layout.activity_bussiness_detail_new;
                }
                break;
            }
            case -350167673: {
                if(key.equals("layout/activity_set_pwd_new_0")) {
                    return R.layout.activity_set_pwd_new;
                }
                break;
            }
            case -329206679: {
                if(key.equals("layout/activity_my_loan_0")) {
                    return R.layout.activity_my_loan;
                }
                break;
            }
            case -328276770: {
                if(key.equals("layout/activity_sure_info_0")) {
                    return R.layout.activity_sure_info;
                }
                break;
            }
            case -319890406: {
                if(key.equals("layout/activity_planner_detail_0")) {
                    return R.layout.activity_planner_detail;
                }
                break;
            }
            case -312072557: {
                if(key.equals("layout/activity_code_login_0")) {
                    return R.layout.activity_code_login;
                }
                break;
            }
            case -265214320: {
                if(key.equals("layout/activity_showidentica_0")) {
                    return R.layout.activity_showidentica;
                }
                break;
            }
            case -233779076: {
                if(key.equals("layout/activity_system_setting_0")) {
                    return R.layout.activity_system_setting;
                }
                break;
            }
            case -214976692: {
                if(key.equals("layout/activity_identify_success_0")) {
                    return R.layout.activity_identify_success;
                }
                break;
            }
            case -198153594: {
                if(key.equals("layout/activity_bill_details_0")) {
                    return R.layout.activity_bill_details;
                }
                break;
            }
            case -143059468: {
                if(key.equals("layout/activity_modify_pwd_0")) {
                    return R.layout.activity_modify_pwd;
                }
                break;
            }
            case -135362797: {
                if(key.equals("layout/activity_viewpagercoor_0")) {
                    return R.layout.activity_viewpagercoor;
                }
                break;
            }
            case -130671430: {
                if(key.equals("layout/activity_complete_info_0")) {
                    return R.layout.activity_complete_info;
                }
                break;
            }
            case -130452158: {
                if(key.equals("layout/activity_index_main_0")) {
                    return R.layout.activity_index_main;
                }
                break;
            }
            case -94483726: {
                if(key.equals("layout/activity_progress_query_0")) {
                    return R.layout.activity_progress_query;
                }
                break;
            }
            // Last of the negative labels. String.hashCode is a signed 32-bit int, so keys land on
            // both sides of zero, and neither sign has any special meaning.
            case -67484973: {
                if(key.equals("layout/activity_borrowing_0")) {
                    return R.layout.activity_borrowing;
                }
                break;
            }
            case 32939635: {
                if(key.equals("layout/activity_find_pwd_0")) {
                    return R.layout.activity_find_pwd;
                }
                break;
            }
            case 81125038: {
                if(key.equals("layout/activity_import_bills_0")) {
                    return R.layout.activity_import_bills;
                }
                break;
            }
            case 101808392: {
                if(key.equals("layout/activity_my_share_0")) {
                    return R.layout.activity_my_share;
                }
                break;
            }
            // "layout/activity_base_0" and "layout/fragment_base_0" are distinct keys under
            // distinct labels, so each base layout resolves to its own id.
            case 109121677: {
                if(key.equals("layout/activity_base_0")) {
                    return R.layout.activity_base;
                }
                break;
            }
            case 158308587: {
                if(key.equals("layout/activity_order_list_0")) {
                    return R.layout.activity_order_list;
                }
                break;
            }
            case 174981309: {
                if(key.equals("layout/activity_bind_success_0")) {
                    return R.layout.activity_bind_success;
                }
                break;
            }
            case 238844609: {
                if(key.equals("layout/activity_feedback_0")) {
                    return R.layout.activity_feedback;
                }
                break;
            }
            case 262329163: {
                if(key.equals("layout/activity_apply_planner_success_0")) {
                    return R.layout.activity_apply_planner_success;
                }
                break;
            }
            case 391810630: {
                if(key.equals("layout/activity_apply_broker_0")) {
                    return R.layout.activity_apply_broker;
                }
                break;
            }
            // Trace: the key "layout/activity_main_0" reaches this case through its hash, equals
            // returns true, and R.layout.activity_main is returned. A key ending in "_1" instead
            // would fail either the hash jump or the equals, and would end at 0.
            case 423753077: {
                if(key.equals("layout/activity_main_0")) {
                    return R.layout.activity_main;
                }
                break;
            }
            case 435426440: {
                if(key.equals("layout/activity_repayment_order_0")) {
                    return R.layout.activity_repayment_order;
                }
                break;
            }
            case 476008024: {
                if(key.equals("layout/activity_apply_planner_fail_0")) {
                    return R.layout.activity_apply_planner_fail;
                }
                break;
            }
            case 486383914: {
                if(key.equals("layout/activity_advertising_0")) {
                    return R.layout.activity_advertising;
                }
                break;
            }
            case 504791719: {
                if(key.equals("layout/activity_order_list_detail_0")) {
                    return R.layout.activity_order_list_detail;
                }
                break;
            }
            case 560621429: {
                if(key.equals("layout/activity_bussiness_detail2_0")) {
                    return R.layout.activity_bussiness_detail2;
                }
                break;
            }
            case 563588854: {
                if(key.equals("layout/activity_sele_bank_0")) {
                    return R.layout.activity_sele_bank;
                }
                break;
            }
            case 572970310: {
                if(key.equals("layout/activity_promote_0")) {
                    return R.layout.activity_promote;
                }
                break;
            }
            case 591964839: {
                if(key.equals("layout/activity_repay_status_fail_0")) {
                    return R.layout.activity_repay_status_fail;
                }
                break;
            }
            // "layout/activity_with_draw_0" and "layout/activity_withdraw_detail_0" differ by an
            // underscore as well as a suffix. Each needs its own exact spelling to be found.
            case 610976291: {
                if(key.equals("layout/activity_with_draw_0")) {
                    return R.layout.activity_with_draw;
                }
                break;
            }
            case 654450100: {
                if(key.equals("layout/activity_my_extend_new_0")) {
                    return R.layout.activity_my_extend_new;
                }
                break;
            }
            case 655109544: {
                if(key.equals("layout/activity_bind_phone_0")) {
                    return R.layout.activity_bind_phone;
                }
                break;
            }
            case 695120590: {
                if(key.equals("layout/fragment_showcredit_list_0")) {
                    return R.layout.fragment_showcredit_list;
                }
                break;
            }
            case 705102946: {
                if(key.equals("layout/activity_splash_viewpager_0")) {
                    return R.layout.activity_splash_viewpager;
                }
                break;
            }
            case 714803780: {
                if(key.equals("layout/activity_apply_planner_loading_0")) {
                    return R.layout.activity_apply_planner_loading;
                }
                break;
            }
            case 739544124: {
                if(key.equals("layout/activity_ranking_0")) {
                    return R.layout.activity_ranking;
                }
                break;
            }
            case 766906172: {
                if(key.equals("layout/activity_databind_list_0")) {
                    return R.layout.activity_databind_list;
                }
                break;
            }
            case 798250004: {
                if(key.equals("layout/activity_notice_0")) {
                    return R.layout.activity_notice;
                }
                break;
            }
            case 843300262: {
                if(key.equals("layout/activity_loading_bill_0")) {
                    return R.layout.activity_loading_bill;
                }
                break;
            }
            case 882424772: {
                if(key.equals("layout/activity_speed_card_0")) {
                    return R.layout.activity_speed_card;
                }
                break;
            }
            case 894693645: {
                if(key.equals("layout/activity_myfocus_list_0")) {
                    return R.layout.activity_myfocus_list;
                }
                break;
            }
            case 941698739: {
                if(key.equals("layout/activity_updatenickname_0")) {
                    return R.layout.activity_updatenickname;
                }
                break;
            }
            case 984375370: {
                if(key.equals("layout/activity_add_oilcard_0")) {
                    return R.layout.activity_add_oilcard;
                }
                break;
            }
            case 1018757388: {
                if(key.equals("layout/activity_about_us_0")) {
                    return R.layout.activity_about_us;
                }
                break;
            }
            case 1021648039: {
                if(key.equals("layout/activity_bill_details_new_0")) {
                    return R.layout.activity_bill_details_new;
                }
                break;
            }
            case 1037271337: {
                if(key.equals("layout/activity_my_change_0")) {
                    return R.layout.activity_my_change;
                }
                break;
            }
            case 1038730323: {
                if(key.equals("layout/activity_bussiness_comment_0")) {
                    return R.layout.activity_bussiness_comment;
                }
                break;
            }
            case 1111793674: {
                if(key.equals("layout/activity_oilcard_detail_0")) {
                    return R.layout.activity_oilcard_detail;
                }
                break;
            }
            case 1117086838: {
                if(key.equals("layout/activity_onekey_confirm_0")) {
                    return R.layout.activity_onekey_confirm;
                }
                break;
            }
            case 1144817906: {
                if(key.equals("layout/activity_showidentity_auth_0")) {
                    return R.layout.activity_showidentity_auth;
                }
                break;
            }
            case 1155226221: {
                if(key.equals("layout/activity_pwd_login_0")) {
                    return R.layout.activity_pwd_login;
                }
                break;
            }
            case 1191265561: {
                if(key.equals("layout/activity_identitysec_0")) {
                    return R.layout.activity_identitysec;
                }
                break;
            }
            case 1204363072: {
                if(key.equals("layout/activity_borrow_succes_0")) {
                    return R.layout.activity_borrow_succes;
                }
                break;
            }
            // activity_webview here and common_webview further down are separate keys. Each
            // returns its own id, which getDataBinder then maps to a different binding class.
            case 1223038783: {
                if(key.equals("layout/activity_webview_0")) {
                    return R.layout.activity_webview;
                }
                break;
            }
            case 1259954845: {
                if(key.equals("layout/activity_card_nobill_0")) {
                    return R.layout.activity_card_nobill;
                }
                break;
            }
            case 1265928638: {
                if(key.equals("layout/activity_proxy_detail_0")) {
                    return R.layout.activity_proxy_detail;
                }
                break;
            }
            case 1442485175: {
                if(key.equals("layout/activity_forecast_0")) {
                    return R.layout.activity_forecast;
                }
                break;
            }
            case 1486724524: {
                if(key.equals("layout/activity_bussiness_list_0")) {
                    return R.layout.activity_bussiness_list;
                }
                break;
            }
            case 1509926365: {
                if(key.equals("layout/activity_my_address_0")) {
                    return R.layout.activity_my_address;
                }
                break;
            }
            case 1573928931: {
                if(key.equals("layout/activity_splash_0")) {
                    return R.layout.activity_splash;
                }
                break;
            }
            case 1580946745: {
                if(key.equals("layout/activity_message_remind_0")) {
                    return R.layout.activity_message_remind;
                }
                break;
            }
            // common_* keys are looked up exactly like activity keys. Nothing in this method
            // treats partial layouts differently from whole screens.
            case 1655072859: {
                if(key.equals("layout/common_webview_0")) {
                    return R.layout.common_webview;
                }
                break;
            }
            case 1780252454: {
                if(key.equals("layout/activity_income_money_0")) {
                    return R.layout.activity_income_money;
                }
                break;
            }
            case 1832893587: {
                if(key.equals("layout/activity_myoil_list_0")) {
                    return R.layout.activity_myoil_list;
                }
                break;
            }
            case 1892780588: {
                if(key.equals("layout/activity_withdraw_detail_0")) {
                    return R.layout.activity_withdraw_detail;
                }
                break;
            }
            case 1936545153: {
                if(key.equals("layout/activity_bind_credit_0")) {
                    return R.layout.activity_bind_credit;
                }
                break;
            }
            case 1978148547: {
                if(key.equals("layout/activity_borrowing_center_0")) {
                    return R.layout.activity_borrowing_center;
                }
                break;
            }
            case 2006505689: {
                if(key.equals("layout/activity_identify_code_jh_0")) {
                    return R.layout.activity_identify_code_jh;
                }
                break;
            }
            case 2013163103: {
                if(key.equals("layout/activity_register_0")) {
                    return R.layout.activity_register;
                }
                break;
            }
            case 2045632619: {
                if(key.equals("layout/fragment_showbank_list_0")) {
                    return R.layout.fragment_showbank_list;
                }
                break;
            }
            case 2073257612: {
                if(key.equals("layout/activity_bussiness_comment_list_0")) {
                    return R.layout.activity_bussiness_comment_list;
                }
                break;
            }
            // The highest label. A key whose hash is above every label, or falls between two
            // labels, matches no case and goes straight to the final return.
            case 2078931475: {
                if(key.equals("layout/activity_my_extend_0")) {
                    return R.layout.activity_my_extend;
                }
                break;
            }
        }
        // Reached for unknown keys and for hash hits whose text differs. 0 is never a valid
        // Android resource id, so it can stand for not found.
        return 0;
    }
    /**
     * Turns a small integer id into one of the names in InnerBrLookup.sKeys by indexing the array
     * directly. An id is simply a position in that array, so id 0 gives "_all" and id 7 gives
     * "viewModel".
     */
    String convertBrIdToString(int id) {
        // The bounds check turns out-of-range ids into null instead of an
        // ArrayIndexOutOfBoundsException. With eight names, both -1 and 8 return null.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        // The returned string is the array element itself, so callers compare it with a variable
        // name and never with an index.
        return InnerBrLookup.sKeys[id];
    }
    /**
     * A nested holder class. The JVM initializes it, and so builds sKeys, only when code first
     * reads the field, which happens in the bounds check of convertBrIdToString. Code that only
     * calls the layout lookups never creates the array.
     */
    private static class InnerBrLookup {
        /**
         * Names sit in ascending character order, with "_all" first because '_' sorts before
         * lowercase letters. Each name's index is the id convertBrIdToString accepts, so inserting
         * a name shifts the id of every name after it.
         */
        static String[] sKeys = new String[]{
            "_all",
            "adapter",
            "clickListener",
            "imageUtil",
            "name",
            "str",
            "user",
            "viewModel"};
    }
}
