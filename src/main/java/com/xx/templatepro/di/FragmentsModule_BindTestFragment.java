/*
 * Registers how a TransFragment gets injected. The @IntoMap binding puts this subcomponent's
 * Builder into Dagger's map of injector factories under the key TransFragment.class, and
 * dagger.android looks up that key when such a fragment asks for injection.
 */
package com.xx.templatepro.di;

import com.base.di.ActivityScope;
import com.xx.templatepro.mvp.ui.fragment.TransFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_BindTestFragment.TransFragmentSubcomponent.class)
public abstract class FragmentsModule_BindTestFragment {

    /**
     * The private constructor stops outside code from instantiating or subclassing the module;
     * Dagger reads only its annotations.
     */
    private FragmentsModule_BindTestFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(TransFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TransFragmentSubcomponent.Builder builder);

    /**
     * No modules are listed, so a TransFragment sees only bindings inherited from the parent
     * component.
     */
    @ActivityScope
    @Subcomponent
    public interface TransFragmentSubcomponent extends AndroidInjector<TransFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TransFragment> {

        }
    }
}
