package com.brademex.madp.Acts;

import com.brademex.madp.Other.BaseActivitySave;

public class activity_show_collection_movies extends BaseActivitySave {
}
