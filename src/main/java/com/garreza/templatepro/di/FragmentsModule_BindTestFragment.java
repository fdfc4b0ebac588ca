/*
 * Registers a TransFragmentSubcomponent builder in Dagger's class-keyed injector map under
 * TransFragment.class, so a dispatching injector can inject TransFragment instances. The
 * subcomponent installs no modules of its own, so it sees only bindings inherited from its parent
 * component.
 */
package com.garreza.templatepro.di;

import com.base.di.ActivityScope;
import com.garreza.templatepro.mvp.ui.fragment.TransFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_BindTestFragment.TransFragmentSubcomponent.class)
public abstract class FragmentsModule_BindTestFragment {
		private FragmentsModule_BindTestFragment() {
	}

	@Binds
	@ClassKey(TransFragment.class)
	@IntoMap
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TransFragmentSubcomponent.Builder builder);

	@ActivityScope
	@Subcomponent(modules = {})
	public interface TransFragmentSubcomponent extends AndroidInjector<TransFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<TransFragment> {
		}
	}
}
