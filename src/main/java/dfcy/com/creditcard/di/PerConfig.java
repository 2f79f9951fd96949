package dfcy.com.creditcard.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 *
 * 限定依赖注入对象的scope:
 * Scope声明该对象的生命周期
 *
 * Description: 自定义Scope注解，不能缺少@Scope注解
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerConfig {
}
