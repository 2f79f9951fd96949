/*
 * Background service that keeps an access token current. onCreate starts a thread that wakes every
 * 3,000,000 ms (50 minutes) and checks whether a user id is stored in the CreditLocalCache
 * preferences. With no user id, it requests a token using client credentials; with one, it trades
 * the stored refresh token for new tokens. The results go into PreferencesHelper, and on refresh
 * also back into SharePreferenceUtil, so the next cycle uses the newest refresh token. onBind
 * returns null, so the service can only be started, not bound.
 */
package dfcy.com.creditcard.util;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.model.local.AuthVO;
import dfcy.com.creditcard.model.remote.Tokenvo;

import javax.inject.Inject;

import rx.Subscriber;

public class AuthService extends Service {
	private MyThread myThread;

	/**
	 * Set by AuthService_MembersInjector when injection runs. toAuth falls back to
	 * WebService.Creator if this is still null.
	 */
	@Inject
	WebService webService;
	Context context;
	PreferencesHelper preferencesHelper;
	private AuthenticationDbService service;
	private SharePreferenceUtil sp;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {


		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public void onCreate() {
		// The thread starts before context, preferencesHelper, service and sp are assigned, but it
		// first reads them only after a 50-minute sleep. For the same reason, the first token
		// request comes one full period after creation, not at start.
		myThread = new MyThread();
		myThread.start();
		context = this;
		preferencesHelper = PreferencesHelper.getInsrance(this);
		service = AuthenticationDbService.getInstance(this);
		sp = new SharePreferenceUtil(this, "CreditLocalCache");
		super.onCreate();
	}

	@Override
	public void onDestroy() {
		myThread.interrupt();


		super.onDestroy();
	}

	/**
	 * Sends the client-credentials request using the grant type, client id, secret and scope from
	 * AuthenticationDbService, and saves only the access token. Errors are dropped, so the
	 * previously stored token stays until the next cycle.
	 */
	private void toAuth() {
		if (webService == null) {
			webService = WebService.Creator.getWebService();
		}
		webService
				.toAuth(service.getAuthorize_grant_type1(),
						service.getAuthorize_client_id(),
						service.getclient_secret(),
						service.getAuthorize_scope1())
				.compose(RxUtils.applySchedulers())
				.subscribe(new Subscriber<AuthVO>() {

					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
					}

					@Override
					public void onNext(AuthVO authVO) {
						MyLog.d("dd", authVO.toString());
						preferencesHelper.saveKeyValue(context, preferencesHelper.ACCESSTOKEN, authVO.getAccess_token());
					}
				});
	}

	private class MyThread extends Thread {

		@Override
		public void run() {

			// This loop exits when the thread is interrupted. The thread then returns at the
			// current or next sleep, before any further token request.
			while (true) {
				try {
					Thread.sleep(3000000);
					MyLog.d("dd", "轮询中");
				} catch (InterruptedException e) {
					e.printStackTrace();
					return;
				}
				MyLog.d("dd", "sp.getUserId()-------" + sp.getUserId());
				if (TextUtils.isEmpty(sp.getUserId())) {
					//未登录
					toAuth();
				} else {
					//已登陆
					getAccessTokenByRefresh(sp.getRefresh_token());
				}
			}

		}
	}

	/**
	 * Unlike toAuth, this builds a new WebService through WebService.Creator.create() on every
	 * call and ignores the injected field. On success, both tokens go to PreferencesHelper, and
	 * the refresh token is also saved to sp, which the polling loop reads on its next cycle.
	 */
	private void getAccessTokenByRefresh(String refresh_token) {

		WebService webService = WebService.Creator.create();
		webService
				.toAuthByRefresh(
						"refresh_token",
						service.getAuthorize_client_id(),
						service.getclient_secret(),
						refresh_token)
				.compose(RxUtils.applySchedulers())
				.subscribe(new Subscriber<Tokenvo>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {

					}

					@Override
					public void onNext(Tokenvo authVO) {
						preferencesHelper.saveKeyValue(context, preferencesHelper.ACCESSTOKEN, authVO.getAccess_token());
						preferencesHelper.saveKeyValue(context, preferencesHelper.REFRESHTOKEN, authVO.getRefresh_token());
						sp.setRefresh_token(authVO.getRefresh_token());
					}
				});

	}
}
