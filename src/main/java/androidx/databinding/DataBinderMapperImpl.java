package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads by this name: the app's layouts, and through its
 * dependencies the library's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.valterio.android.DataBinderMapperImpl());
    }
}
