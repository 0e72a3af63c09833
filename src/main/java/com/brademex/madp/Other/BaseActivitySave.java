package com.brademex.madp.Other;

import androidx.appcompat.app.AppCompatActivity;

/** The base class of the app's activities. */
public class BaseActivitySave extends AppCompatActivity {
}
