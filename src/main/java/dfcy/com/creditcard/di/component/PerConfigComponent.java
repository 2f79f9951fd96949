package dfcy.com.creditcard.di.component;

import dagger.Component;

import dfcy.com.creditcard.di.PerConfig;
import dfcy.com.creditcard.di.module.ActivityModule;

/**
 *
 * Description: 添加依赖注入，这里依赖ApplicationComponent单例组件
 */
@PerConfig
@Component(dependencies = {
        ApplicationComponent.class})
public interface PerConfigComponent {

    // 应用于Activity
    ActivityComponent activityComponent(ActivityModule module);
}
