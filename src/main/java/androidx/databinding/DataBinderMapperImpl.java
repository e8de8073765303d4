package androidx.databinding;

/**
 * The root mapper that the data binding compiler writes into every app that uses data binding:
 * {@link DataBindingUtil} creates it and it hands each layout to the app's own mapper, which
 * collects the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.garlazo.DataBinderMapperImpl());
    }
}
