package app.support.config;

import com.helpshift.support.Metadata;
import com.helpshift.support.MetadataCallable;

import java.util.HashMap;

public class MetadataCallback implements MetadataCallable
{
    public final String[] keys;
    public final HashMap values;

    public MetadataCallback(HelpshiftManager manager, String[] keys, HashMap values)
    {
        this.keys = keys;
        this.values = values;
    }

    public Metadata call()
    {
        return new Metadata(values, keys);
    }
}
