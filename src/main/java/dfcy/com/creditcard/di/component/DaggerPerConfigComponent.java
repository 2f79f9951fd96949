/*
 * Builds a two-level dependency graph: an application-level component supplies shared services,
 * and a child graph fills in the fields of individual screens. The Builder takes an
 * ApplicationComponent, and the constructor wraps it in providers for PreferencesHelper, Context,
 * WebService and ToastUtil. It also builds one cached MainViewModel from those providers. Each
 * service provider asks the application component again on every get() and rejects a null answer,
 * while the view model provider keeps the first instance it creates for the life of this
 * component. activityComponent creates a child per ActivityModule, whose members injectors reuse
 * the parent's providers to fill each screen passed to an inject overload. The builder must
 * receive the application component before build(), and all wiring finishes inside the
 * constructors, so any component handed out can inject at once.
 */
package dfcy.com.creditcard.di.component;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.di.module.ActivityModule;
import dfcy.com.creditcard.di.module.ActivityModule_ProvideContextFactory;
import dfcy.com.creditcard.util.ToastUtil;
import dfcy.com.creditcard.view.actvity.AboutUsActivity;
import dfcy.com.creditcard.view.actvity.AddAddressActivity;
import dfcy.com.creditcard.view.actvity.AddAddressActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.AddOilCardActivity;
import dfcy.com.creditcard.view.actvity.AddOilCardActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.AddressActivity;
import dfcy.com.creditcard.view.actvity.AddressActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.AppMessageActivity;
import dfcy.com.creditcard.view.actvity.AppMessageActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.ApplyBrokerActivity;
import dfcy.com.creditcard.view.actvity.ApplyBrokerActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.ApplyLoanActivity;
import dfcy.com.creditcard.view.actvity.ApplyLoanActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.ApplyPlannerSuccessActivity;
import dfcy.com.creditcard.view.actvity.AuthenticationAty;
import dfcy.com.creditcard.view.actvity.AuthenticationAty_MembersInjector;
import dfcy.com.creditcard.view.actvity.AuthenticationNewActivity;
import dfcy.com.creditcard.view.actvity.AuthenticationNewActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.BalanceDetailActivity;
import dfcy.com.creditcard.view.actvity.BalanceDetailActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.BillDetailActivity;
import dfcy.com.creditcard.view.actvity.BillDetailActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.BindBankActivity;
import dfcy.com.creditcard.view.actvity.BindBankActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.BindBankNewActivity;
import dfcy.com.creditcard.view.actvity.BindBankNewActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.BindPhoneActivity;
import dfcy.com.creditcard.view.actvity.BindPhoneActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.BindingCreditCardAty;
import dfcy.com.creditcard.view.actvity.BindingCreditCardAty_MembersInjector;
import dfcy.com.creditcard.view.actvity.BorrowDetailActivity;
import dfcy.com.creditcard.view.actvity.BorrowDetailActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.BorrowingActivity;
import dfcy.com.creditcard.view.actvity.BorrowingActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.BorrowingCenterActivity;
import dfcy.com.creditcard.view.actvity.BorrowingCenterActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.BusinessDetailsActivity;
import dfcy.com.creditcard.view.actvity.BusinessDetailsActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.BusinessDetailsNewActivity;
import dfcy.com.creditcard.view.actvity.BusinessDetailsNewActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.BussinessCommentActivity;
import dfcy.com.creditcard.view.actvity.BussinessCommentActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.BussinessCommentListActivity;
import dfcy.com.creditcard.view.actvity.BussinessCommentListActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.BussinessListActivity;
import dfcy.com.creditcard.view.actvity.BussinessListActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.CardBillActivity;
import dfcy.com.creditcard.view.actvity.CardBillActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.CardNoBillActivity;
import dfcy.com.creditcard.view.actvity.CodeLoginActivity;
import dfcy.com.creditcard.view.actvity.CodeLoginActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.CommonWebViewActivity;
import dfcy.com.creditcard.view.actvity.CommonWebViewActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.CompletePerInfoActivity;
import dfcy.com.creditcard.view.actvity.CompletePerInfoActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.ConfirmLoanActivity;
import dfcy.com.creditcard.view.actvity.ConfirmLoanActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.CreditAuthenticaAty;
import dfcy.com.creditcard.view.actvity.CreditAuthenticaAty_MembersInjector;
import dfcy.com.creditcard.view.actvity.CreditCenterActivity;
import dfcy.com.creditcard.view.actvity.CreditCenterActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.CreditDepositActivity;
import dfcy.com.creditcard.view.actvity.CreditDepositActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.CreditRegisterSuccAty;
import dfcy.com.creditcard.view.actvity.CreditUpLoadCertificateAty;
import dfcy.com.creditcard.view.actvity.CreditUpLoadCertificateAty_MembersInjector;
import dfcy.com.creditcard.view.actvity.DataBindListDemoActivity;
import dfcy.com.creditcard.view.actvity.DataBindListDemoActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.DepositListActivity;
import dfcy.com.creditcard.view.actvity.DepositListActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.EditAddressActivity;
import dfcy.com.creditcard.view.actvity.EditAddressActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.FeedBackActivity;
import dfcy.com.creditcard.view.actvity.FeedBackActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.FindPwdActivity;
import dfcy.com.creditcard.view.actvity.FindPwdActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.FingerSettingActivity;
import dfcy.com.creditcard.view.actvity.GesturePsdLoginActivity;
import dfcy.com.creditcard.view.actvity.GesturePsdLoginActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.GuideActivity;
import dfcy.com.creditcard.view.actvity.GuideActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.IdentifyCodeJHActivity;
import dfcy.com.creditcard.view.actvity.IdentifyCodeJHActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.IdentitySecNewActivity;
import dfcy.com.creditcard.view.actvity.IdentitySecNewActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.IdentityThirdActivity;
import dfcy.com.creditcard.view.actvity.IdentityThirdActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.ImportBillsActivity;
import dfcy.com.creditcard.view.actvity.ImportBillsActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.IncomeMoneyActivity;
import dfcy.com.creditcard.view.actvity.IncomeMoneyActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.IndexMainActivity;
import dfcy.com.creditcard.view.actvity.IndexMainActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.InviteDetailActivity;
import dfcy.com.creditcard.view.actvity.InviteDetailActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.InviteFriendsActivity;
import dfcy.com.creditcard.view.actvity.InviteFriendsActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.LoadingBillActivity;
import dfcy.com.creditcard.view.actvity.LoadingBillActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.LoadingBillFailActivity;
import dfcy.com.creditcard.view.actvity.LoanDetailActivity;
import dfcy.com.creditcard.view.actvity.LoanDetailActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.LuckyDetailActivity;
import dfcy.com.creditcard.view.actvity.LuckyDetailActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.MainActivity;
import dfcy.com.creditcard.view.actvity.MainDemoActivity;
import dfcy.com.creditcard.view.actvity.MainDemoActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.MessageRemindActivity;
import dfcy.com.creditcard.view.actvity.MessageRemindActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.ModifyPhoneActivity;
import dfcy.com.creditcard.view.actvity.ModifyPhoneActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.ModifyPwdActivity;
import dfcy.com.creditcard.view.actvity.ModifyPwdActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.MyBankCardNoActivity;
import dfcy.com.creditcard.view.actvity.MyChangeActivity;
import dfcy.com.creditcard.view.actvity.MyChangeActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.MyExtendActivity;
import dfcy.com.creditcard.view.actvity.MyExtendActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.MyExtendNewActivity;
import dfcy.com.creditcard.view.actvity.MyExtendNewActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.MyLoanActivity;
import dfcy.com.creditcard.view.actvity.MyLoanActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.MyLuckyDrawActivity;
import dfcy.com.creditcard.view.actvity.MyLuckyDrawActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.MyOilListActivity;
import dfcy.com.creditcard.view.actvity.MyOilListActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.MyShareMoenyActivity;
import dfcy.com.creditcard.view.actvity.MyShareMoenyActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.MyfocusActivity;
import dfcy.com.creditcard.view.actvity.MyfocusActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.NoticeActivity;
import dfcy.com.creditcard.view.actvity.NoticeActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.OilCardDetailActivity;
import dfcy.com.creditcard.view.actvity.OilCardDetailActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.OilChangeActivity;
import dfcy.com.creditcard.view.actvity.OilChangeActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.OneKeyPaySuccAty;
import dfcy.com.creditcard.view.actvity.OneKeyRepayConfirmAty;
import dfcy.com.creditcard.view.actvity.OneKeyRepayConfirmAty_MembersInjector;
import dfcy.com.creditcard.view.actvity.OneKeyRepaymentAty;
import dfcy.com.creditcard.view.actvity.OneKeyRepaymentAty_MembersInjector;
import dfcy.com.creditcard.view.actvity.OrderListActivity;
import dfcy.com.creditcard.view.actvity.OrderListActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.OrderListDetailActivity;
import dfcy.com.creditcard.view.actvity.OrderListDetailActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.OrderSuccessActivtiy;
import dfcy.com.creditcard.view.actvity.PatternPwdActivity;
import dfcy.com.creditcard.view.actvity.PersonInfoActivity;
import dfcy.com.creditcard.view.actvity.PersonInfoActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.PersonInfoNewActivity;
import dfcy.com.creditcard.view.actvity.PersonInfoNewActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.PhoneAuthActivity;
import dfcy.com.creditcard.view.actvity.PhoneAuthActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.PlannerDetailActivity;
import dfcy.com.creditcard.view.actvity.PlannerDetailActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.ProgressQueryActivity;
import dfcy.com.creditcard.view.actvity.ProgressQueryActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.PromoteActivity;
import dfcy.com.creditcard.view.actvity.PromoteActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.ProxyDetailActivity;
import dfcy.com.creditcard.view.actvity.ProxyDetailActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.PwdLoginActivity;
import dfcy.com.creditcard.view.actvity.PwdLoginActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.RankingActivity;
import dfcy.com.creditcard.view.actvity.RankingActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.RegisterActivity;
import dfcy.com.creditcard.view.actvity.RegisterActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.RepayDetailActivity;
import dfcy.com.creditcard.view.actvity.RepayDetailActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.RepayProcessActivity;
import dfcy.com.creditcard.view.actvity.RepayProcessActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.RepayProcessFailActivity;
import dfcy.com.creditcard.view.actvity.RepayProcessFailActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.RepaymentActivity;
import dfcy.com.creditcard.view.actvity.RepaymentActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.RepaymentListActivity;
import dfcy.com.creditcard.view.actvity.RepaymentListActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.RepaymentListNewActivity;
import dfcy.com.creditcard.view.actvity.RepaymentListNewActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.RepaymentOrderActivity;
import dfcy.com.creditcard.view.actvity.RepaymentOrderActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.SearchCardLifeActivity;
import dfcy.com.creditcard.view.actvity.SearchCardLifeActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.SearchResultActivity;
import dfcy.com.creditcard.view.actvity.SearchResultActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.SelectBankActivity;
import dfcy.com.creditcard.view.actvity.SelectBankActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.SetPwdActivity;
import dfcy.com.creditcard.view.actvity.SetPwdActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.SetPwdNewActivity;
import dfcy.com.creditcard.view.actvity.SetPwdNewActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.SetttingGestureActivity;
import dfcy.com.creditcard.view.actvity.ShowHadBankActivity;
import dfcy.com.creditcard.view.actvity.ShowHadBankActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.ShowIdentityAuthInfoActivity;
import dfcy.com.creditcard.view.actvity.ShowIdentityAuthInfoActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.SpeedCardActivity;
import dfcy.com.creditcard.view.actvity.SpeedCardActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.SplashActivity;
import dfcy.com.creditcard.view.actvity.SplashActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.SureInfoActivity;
import dfcy.com.creditcard.view.actvity.SureInfoActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.SystemSettingActivity;
import dfcy.com.creditcard.view.actvity.SystemSettingActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.UpDateNickNameActivity;
import dfcy.com.creditcard.view.actvity.UpDateNickNameActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.ViewPagerCoordinatorAty;
import dfcy.com.creditcard.view.actvity.WebViewActivity;
import dfcy.com.creditcard.view.actvity.WebViewActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.WithDrawActivity;
import dfcy.com.creditcard.view.actvity.WithDrawActivity_MembersInjector;
import dfcy.com.creditcard.view.actvity.WithDrawDetailActivity;
import dfcy.com.creditcard.view.actvity.WithDrawDetailActivity_MembersInjector;
import dfcy.com.creditcard.viewModel.MainViewModel;
import dfcy.com.creditcard.viewModel.MainViewModel_Factory;
import dfcy.com.creditcard.viewModel.MainViewModel_MembersInjector;

import javax.inject.Provider;

/**
 * Each instance owns one set of parent-level providers. Two components built from one builder or
 * from separate builders therefore share nothing, and each keeps its own cached MainViewModel,
 * while both read services from whatever application component they were given.
 */
public final class DaggerPerConfigComponent implements PerConfigComponent {
  /**
   * Field injector for MainViewModel, fed with prefsHelperProvider. It is never invoked directly
   * in this class; it is only passed into MainViewModel_Factory together with the four service
   * providers.
   */
  private MembersInjector<MainViewModel> mainViewModelMembersInjector;

  /**
   * Reads PreferencesHelper from the application component on every get(). The same provider
   * object is reused by the view model's injector, the view model factory and many screen
   * injectors in the child component.
   */
  private Provider<PreferencesHelper> prefsHelperProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() creates the view model and later calls on this
   * component return that same object. Both MainDemoActivity and IndexMainActivity receive this
   * provider, so they see one instance per parent component.
   */
  private Provider<MainViewModel> mainViewModelProvider;

  /**
   * Application-level Context taken from ApplicationComponent.context(). Within this class it only
   * feeds MainViewModel_Factory, and it is a different provider from provideContextProvider, which
   * the child component builds from its ActivityModule.
   */
  private Provider<Context> contextProvider;

  /**
   * The provider handed to most screen injectors in the child component. Like the other
   * Factory-based providers here, it holds no instance of its own and forwards every get() to the
   * application component.
   */
  private Provider<WebService> webServiceProvider;

  /**
   * Goes to exactly two consumers in this class: the MainViewModel factory and the
   * DataBindListDemoActivity injector. No other screen injector receives it.
   */
  private Provider<ToastUtil> ToastUtilProvider;

  /**
   * Only Builder.build() calls this constructor, and it passes itself after confirming the
   * application component is set. So the builder is never null here, and the assert has no effect
   * while assertions are disabled, which is Java's default.
   */
  private DaggerPerConfigComponent(Builder builder) {
    assert builder != null;
    // Every parent-level field is assigned inside initialize, so none is null once the constructor
    // returns. This is what lets activityComponent create children that read these fields without
    // further checks.
    initialize(builder);
  }

  /**
   * Each call returns a fresh, empty Builder. The caller must set the application component on it
   * before build(), or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is a rule here. The members injector reads prefsHelperProvider, and
   * MainViewModel_Factory.create reads the injector and all four service providers. Each line must
   * therefore come after the fields it passes on; moving the view model line higher would hand the
   * factory fields that are still null.
   */
  private void initialize(final Builder builder) {
    // Each anonymous Factory copies builder.applicationComponent into its own final field as it is
    // created. Setting a different application component on the same Builder afterwards, and
    // building again, leaves this component pointing at the original one.
    this.prefsHelperProvider =
        new Factory<PreferencesHelper>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          // No caching at this level: each call asks the application component for a
          // PreferencesHelper again. Whether callers see one object or many therefore depends
          // entirely on how the application component provides it.
          @Override
          public PreferencesHelper get() {
            // A null answer becomes a NullPointerException carrying the message below. It is
            // raised when some consumer calls get(), not when the component is built, so a
            // misconfigured application component shows up only at first use.
            return Preconditions.checkNotNull(
                applicationComponent.prefsHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Placed after prefsHelperProvider is set because create receives the field's current value.
    // Built once per parent component and then only passed into the view model factory.
    this.mainViewModelMembersInjector = MainViewModel_MembersInjector.create(prefsHelperProvider);

    // Same delegation pattern for Context. A null from ApplicationComponent.context() fails with
    // NullPointerException the first time the view model factory needs it.
    this.contextProvider =
        new Factory<Context>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                applicationComponent.context(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Same delegation for WebService. Many screen injectors share this one provider, so a null
    // from webService() surfaces as NullPointerException in whichever consumer first calls get().
    this.webServiceProvider =
        new Factory<WebService>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public WebService get() {
            return Preconditions.checkNotNull(
                applicationComponent.webService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Same delegation for ToastUtil, reading ApplicationComponent.ToastUtil() on each call and
    // rejecting null in the same way as the other providers.
    this.ToastUtilProvider =
        new Factory<ToastUtil>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ToastUtil get() {
            return Preconditions.checkNotNull(
                applicationComponent.ToastUtil(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Built last because it reads the injector and all four service providers. DoubleCheck
    // memoises the factory's first result and guards that first creation with double-checked
    // locking, so concurrent first calls still produce one object. For example, if three child
    // components are created from this parent and each injects IndexMainActivity, all three
    // screens receive the same MainViewModel.
    this.mainViewModelProvider =
        DoubleCheck.provider(
            MainViewModel_Factory.create(
                mainViewModelMembersInjector,
                contextProvider,
                prefsHelperProvider,
                webServiceProvider,
                ToastUtilProvider));
  }

  /**
   * Creates a new child on every call, even when the same ActivityModule is passed twice. Children
   * cache nothing between calls, but all read the parent's providers, so the memoised
   * MainViewModel is common to them. A null module makes the child constructor throw
   * NullPointerException.
   */
  @Override
  public ActivityComponent activityComponent(ActivityModule activityModule) {
    return new ActivityComponentImpl(activityModule);
  }

  /**
   * Collects the single required dependency. build() may be called more than once; each call
   * yields a separate component with its own providers and its own MainViewModel cache.
   */
  public static final class Builder {
    /**
     * Stays null until applicationComponent(...) is called. build() checks it before constructing
     * anything.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Private, so builder() is the only way to obtain one.
     */
    private Builder() {}

    /**
     * Fails fast with IllegalStateException naming ApplicationComponent when the setter was never
     * called, instead of letting the problem surface later at some provider's get().
     */
    public PerConfigComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPerConfigComponent(this);
    }

    /**
     * Rejects null immediately with NullPointerException. Calling it twice keeps the later value,
     * and it returns this so calls chain, as in builder().applicationComponent(app).build().
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Non-static inner class, so each instance reaches the enclosing component's providers directly.
   * It holds one members injector per screen that has fields to fill, and each inject overload
   * routes its screen type either to that injector or to a no-op.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Kept only to create provideContextProvider. It is checked for null in the constructor before
     * any factory sees it.
     */
    private final ActivityModule activityModule;

    /**
     * Activity-level Context built from this child's ActivityModule and exposed only through
     * context(). No screen injector in this class receives it.
     */
    private Provider<Context> provideContextProvider;

    /**
     * Each injector field is assigned once, in initialize() or initialize2(), and afterwards only
     * read by its matching inject overload. A screen type whose field stayed unassigned would make
     * its inject call throw NullPointerException.
     */
    private MembersInjector<MainDemoActivity> mainDemoActivityMembersInjector;

    private MembersInjector<RankingActivity> rankingActivityMembersInjector;

    private MembersInjector<CreditCenterActivity> creditCenterActivityMembersInjector;

    private MembersInjector<BorrowingActivity> borrowingActivityMembersInjector;

    private MembersInjector<BorrowDetailActivity> borrowDetailActivityMembersInjector;

    private MembersInjector<BorrowingCenterActivity> borrowingCenterActivityMembersInjector;

    private MembersInjector<ApplyLoanActivity> applyLoanActivityMembersInjector;

    private MembersInjector<ImportBillsActivity> importBillsActivityMembersInjector;

    private MembersInjector<DataBindListDemoActivity> dataBindListDemoActivityMembersInjector;

    private MembersInjector<IndexMainActivity> indexMainActivityMembersInjector;

    private MembersInjector<SpeedCardActivity> speedCardActivityMembersInjector;

    private MembersInjector<RegisterActivity> registerActivityMembersInjector;

    private MembersInjector<CodeLoginActivity> codeLoginActivityMembersInjector;

    private MembersInjector<PwdLoginActivity> pwdLoginActivityMembersInjector;

    private MembersInjector<UpDateNickNameActivity> upDateNickNameActivityMembersInjector;

    private MembersInjector<FindPwdActivity> findPwdActivityMembersInjector;

    private MembersInjector<SetPwdNewActivity> setPwdNewActivityMembersInjector;

    private MembersInjector<ModifyPwdActivity> modifyPwdActivityMembersInjector;

    private MembersInjector<MessageRemindActivity> messageRemindActivityMembersInjector;

    private MembersInjector<PersonInfoActivity> personInfoActivityMembersInjector;

    private MembersInjector<AuthenticationAty> authenticationAtyMembersInjector;

    private MembersInjector<IdentifyCodeJHActivity> identifyCodeJHActivityMembersInjector;

    private MembersInjector<FeedBackActivity> feedBackActivityMembersInjector;

    private MembersInjector<ProgressQueryActivity> progressQueryActivityMembersInjector;

    private MembersInjector<CardBillActivity> cardBillActivityMembersInjector;

    private MembersInjector<BillDetailActivity> billDetailActivityMembersInjector;

    private MembersInjector<SplashActivity> splashActivityMembersInjector;

    private MembersInjector<BusinessDetailsActivity> businessDetailsActivityMembersInjector;

    private MembersInjector<BussinessCommentActivity> bussinessCommentActivityMembersInjector;

    private MembersInjector<ModifyPhoneActivity> modifyPhoneActivityMembersInjector;

    private MembersInjector<PhoneAuthActivity> phoneAuthActivityMembersInjector;

    private MembersInjector<CompletePerInfoActivity> completePerInfoActivityMembersInjector;

    private MembersInjector<AppMessageActivity> appMessageActivityMembersInjector;

    private MembersInjector<SystemSettingActivity> systemSettingActivityMembersInjector;

    private MembersInjector<BindBankActivity> bindBankActivityMembersInjector;

    private MembersInjector<SelectBankActivity> selectBankActivityMembersInjector;

    private MembersInjector<ShowHadBankActivity> showHadBankActivityMembersInjector;

    private MembersInjector<PromoteActivity> promoteActivityMembersInjector;

    private MembersInjector<MyLoanActivity> myLoanActivityMembersInjector;

    /**
     * Declared across two lines only because of its length; it is wired and used like the
     * single-line fields around it.
     */
    private MembersInjector<BussinessCommentListActivity>
        bussinessCommentListActivityMembersInjector;

    private MembersInjector<BussinessListActivity> bussinessListActivityMembersInjector;

    private MembersInjector<GuideActivity> guideActivityMembersInjector;

    private MembersInjector<SearchResultActivity> searchResultActivityMembersInjector;

    private MembersInjector<ConfirmLoanActivity> confirmLoanActivityMembersInjector;

    private MembersInjector<LoanDetailActivity> loanDetailActivityMembersInjector;

    private MembersInjector<ApplyBrokerActivity> applyBrokerActivityMembersInjector;

    private MembersInjector<MyExtendActivity> myExtendActivityMembersInjector;

    private MembersInjector<SearchCardLifeActivity> searchCardLifeActivityMembersInjector;

    private MembersInjector<RepaymentListActivity> repaymentListActivityMembersInjector;

    private MembersInjector<RepaymentActivity> repaymentActivityMembersInjector;

    private MembersInjector<ProxyDetailActivity> proxyDetailActivityMembersInjector;

    private MembersInjector<PlannerDetailActivity> plannerDetailActivityMembersInjector;

    private MembersInjector<WithDrawActivity> withDrawActivityMembersInjector;

    private MembersInjector<WithDrawDetailActivity> withDrawDetailActivityMembersInjector;

    private MembersInjector<BalanceDetailActivity> balanceDetailActivityMembersInjector;

    private MembersInjector<RepaymentListNewActivity> repaymentListNewActivityMembersInjector;

    private MembersInjector<RepaymentOrderActivity> repaymentOrderActivityMembersInjector;

    private MembersInjector<IdentityThirdActivity> identityThirdActivityMembersInjector;

    private MembersInjector<ShowIdentityAuthInfoActivity>
        showIdentityAuthInfoActivityMembersInjector;

    private MembersInjector<BindingCreditCardAty> bindingCreditCardAtyMembersInjector;

    private MembersInjector<OrderListActivity> orderListActivityMembersInjector;

    private MembersInjector<CreditAuthenticaAty> creditAuthenticaAtyMembersInjector;

    private MembersInjector<CreditUpLoadCertificateAty>
        creditUpLoadCertificateAtyMembersInjector;

    private MembersInjector<CreditDepositActivity> creditDepositActivityMembersInjector;

    private MembersInjector<DepositListActivity> depositListActivityMembersInjector;

    private MembersInjector<MyfocusActivity> myfocusActivityMembersInjector;

    private MembersInjector<BusinessDetailsNewActivity>
        businessDetailsNewActivityMembersInjector;

    private MembersInjector<AuthenticationNewActivity>
        authenticationNewActivityMembersInjector;

    private MembersInjector<PersonInfoNewActivity> personInfoNewActivityMembersInjector;

    private MembersInjector<MyChangeActivity> myChangeActivityMembersInjector;

    private MembersInjector<MyLuckyDrawActivity> myLuckyDrawActivityMembersInjector;

    private MembersInjector<LuckyDetailActivity> luckyDetailActivityMembersInjector;

    private MembersInjector<InviteDetailActivity> inviteDetailActivityMembersInjector;

    private MembersInjector<OrderListDetailActivity> orderListDetailActivityMembersInjector;

    private MembersInjector<BindPhoneActivity> bindPhoneActivityMembersInjector;

    private MembersInjector<InviteFriendsActivity> inviteFriendsActivityMembersInjector;

    private MembersInjector<IncomeMoneyActivity> incomeMoneyActivityMembersInjector;

    private MembersInjector<SetPwdActivity> setPwdActivityMembersInjector;

    private MembersInjector<MyOilListActivity> myOilListActivityMembersInjector;

    private MembersInjector<AddOilCardActivity> addOilCardActivityMembersInjector;

    private MembersInjector<OilCardDetailActivity> oilCardDetailActivityMembersInjector;

    private MembersInjector<OilChangeActivity> oilChangeActivityMembersInjector;

    private MembersInjector<WebViewActivity> webViewActivityMembersInjector;

    private MembersInjector<LoadingBillActivity> loadingBillActivityMembersInjector;

    private MembersInjector<OneKeyRepaymentAty> oneKeyRepaymentAtyMembersInjector;

    private MembersInjector<OneKeyRepayConfirmAty> oneKeyRepayConfirmAtyMembersInjector;

    private MembersInjector<GesturePsdLoginActivity> gesturePsdLoginActivityMembersInjector;

    private MembersInjector<AddressActivity> addressActivityMembersInjector;

    private MembersInjector<AddAddressActivity> addAddressActivityMembersInjector;

    private MembersInjector<EditAddressActivity> editAddressActivityMembersInjector;

    private MembersInjector<RepayDetailActivity> repayDetailActivityMembersInjector;

    private MembersInjector<RepayProcessActivity> repayProcessActivityMembersInjector;

    private MembersInjector<RepayProcessFailActivity> repayProcessFailActivityMembersInjector;

    private MembersInjector<SureInfoActivity> sureInfoActivityMembersInjector;

    private MembersInjector<BindBankNewActivity> bindBankNewActivityMembersInjector;

    private MembersInjector<IdentitySecNewActivity> identitySecNewActivityMembersInjector;

    private MembersInjector<MyExtendNewActivity> myExtendNewActivityMembersInjector;

    private MembersInjector<MyShareMoenyActivity> myShareMoenyActivityMembersInjector;

    private MembersInjector<NoticeActivity> noticeActivityMembersInjector;

    private MembersInjector<CommonWebViewActivity> commonWebViewActivityMembersInjector;

    /**
     * The module is checked before anything else runs, so a null module fails here rather than
     * inside the context factory. Both initialising methods run before the instance is returned,
     * leaving every injector set before any inject overload can be reached.
     */
    private ActivityComponentImpl(ActivityModule activityModuleParam) {
      this.activityModule = Preconditions.checkNotNull(activityModuleParam);
      initialize();
      initialize2();
    }

    /**
     * Reads the enclosing component's providers, which are all set, because the parent constructor
     * completes initialize(builder) before activityComponent can be called on it. Nothing is
     * cached here beyond the injector objects themselves.
     */
    private void initialize() {
      // Bound to this child's own module instance, so two children built from different modules
      // can report different contexts through context().
      this.provideContextProvider = ActivityModule_ProvideContextFactory.create(activityModule);
      // Receives the memoised view model provider rather than a new factory, so this screen shares
      // the parent's single MainViewModel.
      this.mainDemoActivityMembersInjector =
          MainDemoActivity_MembersInjector.create(mainViewModelProvider);
      // Screens wired with webServiceProvider alone, like this one, get no PreferencesHelper or
      // ToastUtil through injection.
      this.rankingActivityMembersInjector =
          RankingActivity_MembersInjector.create(webServiceProvider);
      // Argument order follows each create method's own parameter list, which differs between
      // screens. Here WebService comes first, while SplashActivity, ApplyLoanActivity and several
      // others take PreferencesHelper first, so copying a line for a new screen needs its create
      // signature checked.
      this.creditCenterActivityMembersInjector =
          CreditCenterActivity_MembersInjector.create(
              webServiceProvider, prefsHelperProvider);
      this.borrowingActivityMembersInjector =
          BorrowingActivity_MembersInjector.create(webServiceProvider);
      this.borrowDetailActivityMembersInjector =
          BorrowDetailActivity_MembersInjector.create(
              webServiceProvider, prefsHelperProvider);
      this.borrowingCenterActivityMembersInjector =
          BorrowingCenterActivity_MembersInjector.create(webServiceProvider);
      // PreferencesHelper is passed before WebService here, the reverse of the order used for
      // CreditCenterActivity above.
      this.applyLoanActivityMembersInjector =
          ApplyLoanActivity_MembersInjector.create(
              prefsHelperProvider, webServiceProvider);
      this.importBillsActivityMembersInjector =
          ImportBillsActivity_MembersInjector.create(webServiceProvider);
      // The only screen injector in this class fed ToastUtilProvider. It gets neither WebService
      // nor PreferencesHelper.
      this.dataBindListDemoActivityMembersInjector =
          DataBindListDemoActivity_MembersInjector.create(ToastUtilProvider);
      // Takes three providers, including the memoised view model. IndexMainActivity and
      // MainDemoActivity injected through children of the same parent therefore see one
      // MainViewModel instance.
      this.indexMainActivityMembersInjector =
          IndexMainActivity_MembersInjector.create(
              prefsHelperProvider, webServiceProvider, mainViewModelProvider);
      this.speedCardActivityMembersInjector =
          SpeedCardActivity_MembersInjector.create(webServiceProvider, prefsHelperProvider);
      this.registerActivityMembersInjector =
          RegisterActivity_MembersInjector.create(webServiceProvider, prefsHelperProvider);
      this.codeLoginActivityMembersInjector =
          CodeLoginActivity_MembersInjector.create(webServiceProvider, prefsHelperProvider);
      this.pwdLoginActivityMembersInjector =
          PwdLoginActivity_MembersInjector.create(webServiceProvider, prefsHelperProvider);
      this.upDateNickNameActivityMembersInjector =
          UpDateNickNameActivity_MembersInjector.create(webServiceProvider);
      this.findPwdActivityMembersInjector =
          FindPwdActivity_MembersInjector.create(webServiceProvider);
      this.setPwdNewActivityMembersInjector =
          SetPwdNewActivity_MembersInjector.create(webServiceProvider, prefsHelperProvider);
      this.modifyPwdActivityMembersInjector =
          ModifyPwdActivity_MembersInjector.create(webServiceProvider);
      this.messageRemindActivityMembersInjector =
          MessageRemindActivity_MembersInjector.create(webServiceProvider);
      this.personInfoActivityMembersInjector =
          PersonInfoActivity_MembersInjector.create(webServiceProvider);
      this.authenticationAtyMembersInjector =
          AuthenticationAty_MembersInjector.create(webServiceProvider);
      this.identifyCodeJHActivityMembersInjector =
          IdentifyCodeJHActivity_MembersInjector.create(webServiceProvider);
      this.feedBackActivityMembersInjector =
          FeedBackActivity_MembersInjector.create(webServiceProvider);
      this.progressQueryActivityMembersInjector =
          ProgressQueryActivity_MembersInjector.create(webServiceProvider);
      this.cardBillActivityMembersInjector =
          CardBillActivity_MembersInjector.create(webServiceProvider);
      this.billDetailActivityMembersInjector =
          BillDetailActivity_MembersInjector.create(webServiceProvider);
      // PreferencesHelper comes first here as well. Both providers forward to the application
      // component on each get(), so repeated injection of new SplashActivity instances reuses
      // objects only if the application component does.
      this.splashActivityMembersInjector =
          SplashActivity_MembersInjector.create(prefsHelperProvider, webServiceProvider);
      this.businessDetailsActivityMembersInjector =
          BusinessDetailsActivity_MembersInjector.create(
              webServiceProvider, prefsHelperProvider);
      this.bussinessCommentActivityMembersInjector =
          BussinessCommentActivity_MembersInjector.create(webServiceProvider);
      this.modifyPhoneActivityMembersInjector =
          ModifyPhoneActivity_MembersInjector.create(webServiceProvider);
      this.phoneAuthActivityMembersInjector =
          PhoneAuthActivity_MembersInjector.create(webServiceProvider);
      this.completePerInfoActivityMembersInjector =
          CompletePerInfoActivity_MembersInjector.create(
              webServiceProvider, prefsHelperProvider);
      this.appMessageActivityMembersInjector =
          AppMessageActivity_MembersInjector.create(webServiceProvider);
      this.systemSettingActivityMembersInjector =
          SystemSettingActivity_MembersInjector.create(
              webServiceProvider, prefsHelperProvider);
      this.bindBankActivityMembersInjector =
          BindBankActivity_MembersInjector.create(webServiceProvider);
      // Gets preferences alone. GuideActivity, RepaymentActivity and ShowIdentityAuthInfoActivity
      // are the other screens wired this way.
      this.selectBankActivityMembersInjector =
          SelectBankActivity_MembersInjector.create(prefsHelperProvider);
      this.showHadBankActivityMembersInjector =
          ShowHadBankActivity_MembersInjector.create(webServiceProvider);
      this.promoteActivityMembersInjector =
          PromoteActivity_MembersInjector.create(webServiceProvider);
      this.myLoanActivityMembersInjector =
          MyLoanActivity_MembersInjector.create(webServiceProvider);
      // Spread over two lines for length only; it takes webServiceProvider like the neighbouring
      // single-dependency screens.
      this.bussinessCommentListActivityMembersInjector =
          BussinessCommentListActivity_MembersInjector.create(webServiceProvider);
      this.bussinessListActivityMembersInjector =
          BussinessListActivity_MembersInjector.create(
              webServiceProvider, prefsHelperProvider);
      this.guideActivityMembersInjector =
          GuideActivity_MembersInjector.create(prefsHelperProvider);
      this.searchResultActivityMembersInjector =
          SearchResultActivity_MembersInjector.create(
              prefsHelperProvider, webServiceProvider);
      this.confirmLoanActivityMembersInjector =
          ConfirmLoanActivity_MembersInjector.create(webServiceProvider);
      this.loanDetailActivityMembersInjector =
          LoanDetailActivity_MembersInjector.create(webServiceProvider);
      this.applyBrokerActivityMembersInjector =
          ApplyBrokerActivity_MembersInjector.create(
              webServiceProvider, prefsHelperProvider);
      this.myExtendActivityMembersInjector =
          MyExtendActivity_MembersInjector.create(webServiceProvider, prefsHelperProvider);
      this.searchCardLifeActivityMembersInjector =
          SearchCardLifeActivity_MembersInjector.create(webServiceProvider);
      this.repaymentListActivityMembersInjector =
          RepaymentListActivity_MembersInjector.create(
              webServiceProvider, prefsHelperProvider);
      // One of the four screens fed only prefsHelperProvider; it receives no WebService through
      // injection.
      this.repaymentActivityMembersInjector =
          RepaymentActivity_MembersInjector.create(prefsHelperProvider);
      this.proxyDetailActivityMembersInjector =
          ProxyDetailActivity_MembersInjector.create(webServiceProvider);
      this.plannerDetailActivityMembersInjector =
          PlannerDetailActivity_MembersInjector.create(webServiceProvider);
      this.withDrawActivityMembersInjector =
          WithDrawActivity_MembersInjector.create(webServiceProvider);
      this.withDrawDetailActivityMembersInjector =
          WithDrawDetailActivity_MembersInjector.create(webServiceProvider);
      this.balanceDetailActivityMembersInjector =
          BalanceDetailActivity_MembersInjector.create(webServiceProvider);
      this.repaymentListNewActivityMembersInjector =
          RepaymentListNewActivity_MembersInjector.create(
              webServiceProvider, prefsHelperProvider);
      this.repaymentOrderActivityMembersInjector =
          RepaymentOrderActivity_MembersInjector.create(
              webServiceProvider, prefsHelperProvider);
      this.identityThirdActivityMembersInjector =
          IdentityThirdActivity_MembersInjector.create(
              webServiceProvider, prefsHelperProvider);
      // Fed preferences only, in contrast to the identity screens nearby, which also get
      // WebService.
      this.showIdentityAuthInfoActivityMembersInjector =
          ShowIdentityAuthInfoActivity_MembersInjector.create(prefsHelperProvider);
      this.bindingCreditCardAtyMembersInjector =
          BindingCreditCardAty_MembersInjector.create(
              webServiceProvider, prefsHelperProvider);
      this.orderListActivityMembersInjector =
          OrderListActivity_MembersInjector.create(webServiceProvider);
      this.creditAuthenticaAtyMembersInjector =
          CreditAuthenticaAty_MembersInjector.create(
              webServiceProvider, prefsHelperProvider);
      this.creditUpLoadCertificateAtyMembersInjector =
          CreditUpLoadCertificateAty_MembersInjector.create(
              webServiceProvider, prefsHelperProvider);
      this.creditDepositActivityMembersInjector =
          CreditDepositActivity_MembersInjector.create(
              webServiceProvider, prefsHelperProvider);
      this.depositListActivityMembersInjector =
          DepositListActivity_MembersInjector.create(webServiceProvider);
      this.myfocusActivityMembersInjector =
          MyfocusActivity_MembersInjector.create(webServiceProvider, prefsHelperProvider);
      this.businessDetailsNewActivityMembersInjector =
          BusinessDetailsNewActivity_MembersInjector.create(
              webServiceProvider, prefsHelperProvider);
      this.authenticationNewActivityMembersInjector =
          AuthenticationNewActivity_MembersInjector.create(
              webServiceProvider, prefsHelperProvider);
      this.personInfoNewActivityMembersInjector =
          PersonInfoNewActivity_MembersInjector.create(webServiceProvider);
      this.myChangeActivityMembersInjector =
          MyChangeActivity_MembersInjector.create(webServiceProvider);
      this.myLuckyDrawActivityMembersInjector =
          MyLuckyDrawActivity_MembersInjector.create(
              webServiceProvider, prefsHelperProvider);
      this.luckyDetailActivityMembersInjector =
          LuckyDetailActivity_MembersInjector.create(webServiceProvider);
      this.inviteDetailActivityMembersInjector =
          InviteDetailActivity_MembersInjector.create(webServiceProvider);
      this.orderListDetailActivityMembersInjector =
          OrderListDetailActivity_MembersInjector.create(webServiceProvider);
      this.bindPhoneActivityMembersInjector =
          BindPhoneActivity_MembersInjector.create(webServiceProvider, prefsHelperProvider);
      this.inviteFriendsActivityMembersInjector =
          InviteFriendsActivity_MembersInjector.create(
              webServiceProvider, prefsHelperProvider);
      this.incomeMoneyActivityMembersInjector =
          IncomeMoneyActivity_MembersInjector.create(webServiceProvider);
      this.setPwdActivityMembersInjector =
          SetPwdActivity_MembersInjector.create(webServiceProvider);
      this.myOilListActivityMembersInjector =
          MyOilListActivity_MembersInjector.create(webServiceProvider);
      this.addOilCardActivityMembersInjector =
          AddOilCardActivity_MembersInjector.create(webServiceProvider);
      this.oilCardDetailActivityMembersInjector =
          OilCardDetailActivity_MembersInjector.create(webServiceProvider);
      this.oilChangeActivityMembersInjector =
          OilChangeActivity_MembersInjector.create(webServiceProvider);
      // Gets both WebService and preferences. CommonWebViewActivity, wired in initialize2(),
      // receives WebService alone.
      this.webViewActivityMembersInjector =
          WebViewActivity_MembersInjector.create(webServiceProvider, prefsHelperProvider);
      this.loadingBillActivityMembersInjector =
          LoadingBillActivity_MembersInjector.create(webServiceProvider);
      // PreferencesHelper first again; OneKeyRepayConfirmAty, wired next, gets only WebService.
      this.oneKeyRepaymentAtyMembersInjector =
          OneKeyRepaymentAty_MembersInjector.create(
              prefsHelperProvider, webServiceProvider);
      this.oneKeyRepayConfirmAtyMembersInjector =
          OneKeyRepayConfirmAty_MembersInjector.create(webServiceProvider);
      this.gesturePsdLoginActivityMembersInjector =
          GesturePsdLoginActivity_MembersInjector.create(webServiceProvider);
      this.addressActivityMembersInjector =
          AddressActivity_MembersInjector.create(webServiceProvider);
      this.addAddressActivityMembersInjector =
          AddAddressActivity_MembersInjector.create(webServiceProvider);
      this.editAddressActivityMembersInjector =
          EditAddressActivity_MembersInjector.create(webServiceProvider);
      this.repayDetailActivityMembersInjector =
          RepayDetailActivity_MembersInjector.create(webServiceProvider);
      this.repayProcessActivityMembersInjector =
          RepayProcessActivity_MembersInjector.create(webServiceProvider);
      this.repayProcessFailActivityMembersInjector =
          RepayProcessFailActivity_MembersInjector.create(webServiceProvider);
      // SureInfoActivity, BindBankNewActivity and IdentitySecNewActivity all pass
      // PreferencesHelper before WebService.
      this.sureInfoActivityMembersInjector =
          SureInfoActivity_MembersInjector.create(prefsHelperProvider, webServiceProvider);
      this.bindBankNewActivityMembersInjector =
          BindBankNewActivity_MembersInjector.create(
              prefsHelperProvider, webServiceProvider);
      this.identitySecNewActivityMembersInjector =
          IdentitySecNewActivity_MembersInjector.create(
              prefsHelperProvider, webServiceProvider);
      this.myExtendNewActivityMembersInjector =
          MyExtendNewActivity_MembersInjector.create(
              webServiceProvider, prefsHelperProvider);
      this.myShareMoenyActivityMembersInjector =
          MyShareMoenyActivity_MembersInjector.create(
              webServiceProvider, prefsHelperProvider);
      // Last assignment in initialize(); the one remaining injector is set in initialize2(), which
      // the constructor calls straight afterwards.
      this.noticeActivityMembersInjector =
          NoticeActivity_MembersInjector.create(webServiceProvider);
    }

    /**
     * Sets only the CommonWebViewActivity injector. It must still run before
     * inject(CommonWebViewActivity) is used, which the constructor ensures by calling it before
     * returning.
     */
    private void initialize2() {
      this.commonWebViewActivityMembersInjector =
          CommonWebViewActivity_MembersInjector.create(webServiceProvider);
    }

    /**
     * Returns whatever the module-based factory yields on each call; this class caches no Context.
     * It is not the application Context that the parent hands to MainViewModel.
     */
    @Override
    public Context context() {
      return provideContextProvider.get();
    }

    /**
     * Fills this screen's members from the memoised view model provider. Two MainDemoActivity
     * instances injected through children of one parent can therefore only obtain the same cached
     * MainViewModel.
     */
    @Override
    public void inject(MainDemoActivity activity) {
      mainDemoActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Uses Dagger's no-op members injector, which leaves the activity untouched. Calling it reads
     * no provider, so it cannot fail on a null service from the application component.
     */
    @Override
    public void inject(MainActivity activity) {
      MembersInjectors.<MainActivity>noOp().injectMembers(activity);
    }

    /**
     * Goes through webServiceProvider, which asks the application component anew, so each injected
     * RankingActivity gets whatever webService() returns at that moment.
     */
    @Override
    public void inject(RankingActivity activity) {
      rankingActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(CreditCenterActivity activity) {
      creditCenterActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(BorrowingActivity activity) {
      borrowingActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(BorrowDetailActivity activity) {
      borrowDetailActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(BorrowingCenterActivity activity) {
      borrowingCenterActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ApplyLoanActivity activity) {
      applyLoanActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ImportBillsActivity activity) {
      importBillsActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(DataBindListDemoActivity activity) {
      dataBindListDemoActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(IndexMainActivity activity) {
      // The one inject overload whose injector combines preferences, WebService and the cached
      // view model; a null from either service provider surfaces here as NullPointerException.
      indexMainActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(SpeedCardActivity activity) {
      speedCardActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(RegisterActivity activity) {
      registerActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(CodeLoginActivity activity) {
      codeLoginActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(PwdLoginActivity activity) {
      pwdLoginActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Another no-op overload: the activity's fields stay unchanged and no dependency is requested.
     */
    @Override
    public void inject(ViewPagerCoordinatorAty activity) {
      MembersInjectors.<ViewPagerCoordinatorAty>noOp().injectMembers(activity);
    }

    @Override
    public void inject(UpDateNickNameActivity activity) {
      upDateNickNameActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(FindPwdActivity activity) {
      findPwdActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(SetPwdNewActivity activity) {
      setPwdNewActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ModifyPwdActivity activity) {
      modifyPwdActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(MessageRemindActivity activity) {
      messageRemindActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(PersonInfoActivity activity) {
      personInfoActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(AuthenticationAty activity) {
      authenticationAtyMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(IdentifyCodeJHActivity activity) {
      identifyCodeJHActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(FeedBackActivity activity) {
      feedBackActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ProgressQueryActivity activity) {
      progressQueryActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(CardBillActivity activity) {
      cardBillActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(BillDetailActivity activity) {
      billDetailActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Preferences and WebService are requested from the application component for each call, so
     * injecting the splash screen twice does not by itself reuse earlier objects.
     */
    @Override
    public void inject(SplashActivity activity) {
      splashActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(BusinessDetailsActivity activity) {
      businessDetailsActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(BussinessCommentActivity activity) {
      bussinessCommentActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ModifyPhoneActivity activity) {
      modifyPhoneActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(PhoneAuthActivity activity) {
      phoneAuthActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(CompletePerInfoActivity activity) {
      completePerInfoActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(AppMessageActivity activity) {
      appMessageActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(SystemSettingActivity activity) {
      systemSettingActivityMembersInjector.injectMembers(activity);
    }

    /**
     * No-op: AboutUsActivity receives nothing from this graph, and calling the method changes no
     * state.
     */
    @Override
    public void inject(AboutUsActivity activity) {
      MembersInjectors.<AboutUsActivity>noOp().injectMembers(activity);
    }

    @Override
    public void inject(BindBankActivity activity) {
      bindBankActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(SelectBankActivity activity) {
      selectBankActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ShowHadBankActivity activity) {
      showHadBankActivityMembersInjector.injectMembers(activity);
    }

    /**
     * No-op injector, so this screen depends on nothing supplied here.
     */
    @Override
    public void inject(MyBankCardNoActivity activity) {
      MembersInjectors.<MyBankCardNoActivity>noOp().injectMembers(activity);
    }

    /**
     * No-op as well; no provider is touched, so a missing service cannot make this call fail.
     */
    @Override
    public void inject(CardNoBillActivity activity) {
      MembersInjectors.<CardNoBillActivity>noOp().injectMembers(activity);
    }

    @Override
    public void inject(PromoteActivity activity) {
      promoteActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(MyLoanActivity activity) {
      myLoanActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(BussinessCommentListActivity activity) {
      bussinessCommentListActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(BussinessListActivity activity) {
      bussinessListActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(GuideActivity activity) {
      guideActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(SearchResultActivity activity) {
      searchResultActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ConfirmLoanActivity activity) {
      confirmLoanActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(LoanDetailActivity activity) {
      loanDetailActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ApplyBrokerActivity activity) {
      applyBrokerActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(MyExtendActivity activity) {
      myExtendActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(SearchCardLifeActivity activity) {
      searchCardLifeActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(RepaymentListActivity activity) {
      repaymentListActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(RepaymentActivity activity) {
      repaymentActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ProxyDetailActivity activity) {
      proxyDetailActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(PlannerDetailActivity activity) {
      plannerDetailActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(WithDrawActivity activity) {
      withDrawActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(WithDrawDetailActivity activity) {
      withDrawDetailActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(BalanceDetailActivity activity) {
      balanceDetailActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Does nothing to the activity; it reads no provider and no injector field.
     */
    @Override
    public void inject(ApplyPlannerSuccessActivity activity) {
      MembersInjectors.<ApplyPlannerSuccessActivity>noOp().injectMembers(activity);
    }

    @Override
    public void inject(RepaymentListNewActivity activity) {
      repaymentListNewActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(RepaymentOrderActivity activity) {
      repaymentOrderActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(IdentityThirdActivity activity) {
      identityThirdActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies only PreferencesHelper, matching the single provider passed to this screen's
     * injector in initialize().
     */
    @Override
    public void inject(ShowIdentityAuthInfoActivity activity) {
      showIdentityAuthInfoActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(BindingCreditCardAty activity) {
      bindingCreditCardAtyMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(OrderListActivity activity) {
      orderListActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(CreditAuthenticaAty activity) {
      creditAuthenticaAtyMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(CreditUpLoadCertificateAty activity) {
      creditUpLoadCertificateAtyMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(CreditDepositActivity activity) {
      creditDepositActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(DepositListActivity activity) {
      depositListActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(MyfocusActivity activity) {
      myfocusActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(BusinessDetailsNewActivity activity) {
      businessDetailsNewActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(AuthenticationNewActivity activity) {
      authenticationNewActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(PersonInfoNewActivity activity) {
      personInfoNewActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(MyChangeActivity activity) {
      myChangeActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(MyLuckyDrawActivity activity) {
      myLuckyDrawActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(LuckyDetailActivity activity) {
      luckyDetailActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(InviteDetailActivity activity) {
      inviteDetailActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(OrderListDetailActivity activity) {
      orderListDetailActivityMembersInjector.injectMembers(activity);
    }

    /**
     * No-op: OrderSuccessActivtiy receives no dependencies from this component.
     */
    @Override
    public void inject(OrderSuccessActivtiy activity) {
      MembersInjectors.<OrderSuccessActivtiy>noOp().injectMembers(activity);
    }

    @Override
    public void inject(BindPhoneActivity activity) {
      bindPhoneActivityMembersInjector.injectMembers(activity);
    }

    /**
     * No-op injector; nothing on the activity is changed.
     */
    @Override
    public void inject(CreditRegisterSuccAty activity) {
      MembersInjectors.<CreditRegisterSuccAty>noOp().injectMembers(activity);
    }

    @Override
    public void inject(InviteFriendsActivity activity) {
      inviteFriendsActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(IncomeMoneyActivity activity) {
      incomeMoneyActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(SetPwdActivity activity) {
      setPwdActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(MyOilListActivity activity) {
      myOilListActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(AddOilCardActivity activity) {
      addOilCardActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(OilCardDetailActivity activity) {
      oilCardDetailActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(OilChangeActivity activity) {
      oilChangeActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Injects both WebService and PreferencesHelper, unlike CommonWebViewActivity further down,
     * which gets WebService alone.
     */
    @Override
    public void inject(WebViewActivity activity) {
      webViewActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(LoadingBillActivity activity) {
      loadingBillActivityMembersInjector.injectMembers(activity);
    }

    /**
     * No-op: this screen gets no fields from the graph.
     */
    @Override
    public void inject(LoadingBillFailActivity activity) {
      MembersInjectors.<LoadingBillFailActivity>noOp().injectMembers(activity);
    }

    @Override
    public void inject(OneKeyRepaymentAty activity) {
      oneKeyRepaymentAtyMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(OneKeyRepayConfirmAty activity) {
      oneKeyRepayConfirmAtyMembersInjector.injectMembers(activity);
    }

    /**
     * No-op injector; calling it has no effect on the activity.
     */
    @Override
    public void inject(FingerSettingActivity activity) {
      MembersInjectors.<FingerSettingActivity>noOp().injectMembers(activity);
    }

    /**
     * No-op as well, so the method works even if every service provider would fail.
     */
    @Override
    public void inject(SetttingGestureActivity activity) {
      MembersInjectors.<SetttingGestureActivity>noOp().injectMembers(activity);
    }

    @Override
    public void inject(GesturePsdLoginActivity activity) {
      gesturePsdLoginActivityMembersInjector.injectMembers(activity);
    }

    /**
     * No-op: the screen is accepted but left untouched.
     */
    @Override
    public void inject(OneKeyPaySuccAty activity) {
      MembersInjectors.<OneKeyPaySuccAty>noOp().injectMembers(activity);
    }

    /**
     * No-op injector, reading no provider.
     */
    @Override
    public void inject(PatternPwdActivity activity) {
      MembersInjectors.<PatternPwdActivity>noOp().injectMembers(activity);
    }

    @Override
    public void inject(AddressActivity activity) {
      addressActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(AddAddressActivity activity) {
      addAddressActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(EditAddressActivity activity) {
      editAddressActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(RepayDetailActivity activity) {
      repayDetailActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(RepayProcessActivity activity) {
      repayProcessActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(RepayProcessFailActivity activity) {
      repayProcessFailActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(SureInfoActivity activity) {
      sureInfoActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(BindBankNewActivity activity) {
      bindBankNewActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(IdentitySecNewActivity activity) {
      identitySecNewActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(MyExtendNewActivity activity) {
      myExtendNewActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(MyShareMoenyActivity activity) {
      myShareMoenyActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(NoticeActivity activity) {
      noticeActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Relies on the injector set in initialize2(); because the constructor runs that method before
     * returning, this call never meets an unassigned field.
     */
    @Override
    public void inject(CommonWebViewActivity activity) {
      commonWebViewActivityMembersInjector.injectMembers(activity);
    }
  }
}
