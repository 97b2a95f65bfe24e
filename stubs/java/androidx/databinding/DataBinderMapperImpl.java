// Stand-in for androidx.databinding.DataBinderMapperImpl, the merged mapper that the Android Gradle
// plugin generates for an app with data binding (there is no Gradle build here). It gathers the
// app's mappers (com.cyrifen.drive.driver, com.cyrifen.map, com.cyrifen.base) and, through
// collectDependencies, the mappers they depend on, each class once, and asks them in that order
// for a layout's binding. The app's mappers are found by class name, so a mapper whose module is
// not (yet) part of the build is simply not asked.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DataBinderMapperImpl extends DataBinderMapper {

    static final String[] APP_MAPPERS = {
            "com.cyrifen.drive.driver.DataBinderMapperImpl",
            "com.cyrifen.map.DataBinderMapperImpl",
            "com.cyrifen.base.DataBinderMapperImpl",
    };

    private final List<DataBinderMapper> mappers = new ArrayList<>();
    private final Set<Class<?>> mapperClasses = new HashSet<>();

    public DataBinderMapperImpl() {
        for (String name : APP_MAPPERS) {
            try {
                // Each mapper is loaded by class name and a missing class is skipped, where the
                // generated merged mapper creates each one with new.
                addMapper((DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance());
            } catch (ClassNotFoundException notInBuild) {
                // that module's layouts are not bound
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + name, e);
            }
        }
    }

    private void addMapper(DataBinderMapper mapper) {
        if (mapperClasses.add(mapper.getClass())) {
            mappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                addMapper(dependency);
            }
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // The listed mappers are asked once, where the library's MergedDataBinderMapper, after a
        // miss, also loads feature-module mappers by name and asks again.
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
