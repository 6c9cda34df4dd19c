package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: it holds the app's mapper and those it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Without this registration no app layout resolves to a binding.
    addMapper(new com.quaderex.fastcall.DataBinderMapperImpl());
  }
}
