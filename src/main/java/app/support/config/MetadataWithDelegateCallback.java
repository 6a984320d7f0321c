package app.support.config;

import com.helpshift.support.MetadataCallable;

import java.util.HashMap;

public class MetadataWithDelegateCallback implements MetadataCallable
{
    public MetadataWithDelegateCallback(HelpshiftManager manager, String[] keys, HashMap values)
    {
    }
}
