package dfcy.com.creditcard.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 *
 * 限定一个类的注入只有一个单例对象(每个Activity单例)
 * 限定依赖注入对象的scope:
 * Scope声明该对象的生命周期跟Activity的生命周期一样.
 * 当Activity的生命周期结束的时候,Activity中我们注入的相关对象的生命周期也应当随之结束,这种情况,需要用到此注解
 * 【标注Activity对象注入的时候】
 * Description: 自定义Scope注解，不能缺少@Scope注解
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
